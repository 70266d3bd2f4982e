/*
 * Keeps at most one loading dialog in a static field. show builds it from the load_ing layout with
 * an animated image and displays it, and dismiss closes it and clears the field so that the next
 * show builds a new one.
 */
package com.belvovo.hs.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvovo.hs.R;

public class MyProgressDialog {

	private static Dialog mDialog;
	private Context context;

	public static void show(Context context) {
		// A dialog that is already visible is kept, so repeated show calls do not stack dialogs.
		if (mDialog != null && mDialog.isShowing()) {
			return;
		}
		
		mDialog = new Dialog(context, R.style.AlertDialogStyle);

		View view = LayoutInflater.from(context).inflate(R.layout.load_ing, null);
		ImageView ivProgress = view.findViewById(R.id.iv_load_view_progress);
		AnimationUtils.startImageAnim(ivProgress);

		mDialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		// For a finishing or destroyed Activity the dialog is built but not shown; dismiss ignores
		// it because it is not showing, and the next show replaces it.
		if (checkCanShow(context)) {
			mDialog.show();
		}
	}

	public static void dismiss() {
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
			mDialog = null;
		}
	}

	private static boolean checkCanShow(Context context) {
		if (context instanceof Activity) {
			Activity act = (Activity) context;
			boolean isDestroyed = false;
			// isDestroyed exists only from API 17, so older versions check isFinishing alone.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
				isDestroyed = act.isDestroyed();
			}

			boolean isFinishing = act.isFinishing();
			return !isDestroyed && !isFinishing;
		}

		// Contexts that are not an Activity always pass.
		return true;
	}

}
