/*
 * Callbacks for a tutorial dialog's two buttons, each given the clicked view and its parent.
 */
package com.app.wearwatchface.interfaces;

import android.view.View;

public interface ITutorialDialogButtonListener
{
    void onTutorialDialog_Button_1_Click(View view, View parent);
    void onTutorialDialog_Button_2_Click(View view, View parent);
}
