package com.app.wearwatchface.handler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;

import com.gc.module.uibuilder.UIMappingInfo;

import java.io.IOException;
import java.io.InputStream;

/**
 * A watch-face model's art and fonts, kept in the assets folder named after the model:
 * images as "<name>.png", fonts as "font_<id>.ttf".
 */
public class WearUIElementHandler {

	private Context context;
	private String model_name;

	public void initWearUIElementHandler(Context context, String model_name) {
		this.context = context;
		this.model_name = model_name;
	}

	/** Null when the model has no image of that name. */
	public Bitmap getImageBitmapByName(String image_name) {
		try {
			InputStream stream = context.getAssets().open(model_name + "/" + image_name + ".png");
			Bitmap bitmap = BitmapFactory.decodeStream(stream);
			stream.close();
			return bitmap;
		} catch (IOException e) {
			return null;
		}
	}

	/** Scales the bitmap to a size given in the design units of WearUIHandler. */
	public Bitmap resizeImage(Context context, Bitmap bitmap, int design_width, int design_height) {
		UIMappingInfo mapping = WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo;
		return Bitmap.createScaledBitmap(bitmap, Math.round(mapping.getPX(design_width)), Math.round(mapping.getPY(design_height)), true);
	}

	/** The bitmap cut to the largest circle about its centre; outside it is transparent. */
	public Bitmap getCirclularBitmap(Bitmap bitmap) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		canvas.drawCircle(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2f, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, 0, 0, paint);
		return output;
	}

	public Typeface getFontTypeFaceById(int font_id) {
		return Typeface.createFromAsset(context.getAssets(), model_name + "/font_" + font_id + ".ttf");
	}
}
