package com.app.wearwatchface.model;

/**
 * A credential asked of the credential service, by type (KeysInteger.KEY_CREDENTIAL_*).
 */
public class ApiCredential
{
	public int credential_type;

	public ApiCredential(int credential_type)
	{
		this.credential_type = credential_type;
	}
}
