/*
 * Text entry dialog whose field starts with the given content and whose label shows how many of 36
 * characters remain. Done, Enter or a touch outside dismisses it, and every dismissal passes the
 * field's current text to the native onDialogDismissed. show adds a delayed soft-keyboard toggle
 * after the dialog appears.
 */
package com.ixrobex.oceanusol.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrobex.oceanusol.wdj.R;

public class EditBoxDialog extends Dialog {
	private static final int MAX_LENGTH = 36;
	
	private int theme;
	private String title;
	private String content;
	private TextView textView1;
	private EditText editText1;
	private Context context;
	
	public EditBoxDialog(Context context, int theme, String title, String content) {
		super(context, R.style.EditBoxDialogTheme);
		
		this.context = context;
		this.theme = theme;
		this.title = title;
		this.content = content;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setCanceledOnTouchOutside(true);
		setContentView(R.layout.edit_box_dialog);
		
		textView1 = findViewById(R.id.textView1);
		editText1 = findViewById(R.id.editText1);
		editText1.setText(content == null ? "" : content);
		// Puts the cursor after the preset text rather than at the start.
		editText1.setSelection(editText1.getText().length());

		this.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				// Runs on every dismissal path, so native code gets the text whether the dialog
				// was closed by Done, Enter or an outside touch.
				EditBoxDialog.onDialogDismissed(editText1.getText().toString());
			}
			
		});
		
		editText1.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// The remaining count is 36 minus the current length, e.g. 30 characters shows 6.
				textView1.setText(context.getString(R.string.edit_box_max_length_left, MAX_LENGTH - s.length()));
			}
		});
		
		editText1.setOnEditorActionListener(new EditText.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean isProcessed = false;
				// event can be null for IME actions, so it is checked before the key code is read.
				// Unhandled actions return false and keep their default handling.
				if (actionId == EditorInfo.IME_ACTION_DONE || (event!= null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
				{
					EditBoxDialog.this.dismiss();
					isProcessed = true;
				}
				return isProcessed;
			}
		});
		
		editText1.setFocusable(true);
		// The counter is set once here because the text was filled in before the watcher was
		// added, so afterTextChanged did not run for it.
		textView1.setText(context.getString(R.string.edit_box_max_length_left, MAX_LENGTH - editText1.getText().length()));
	}
	
	@Override
	public void show() {
		super.show();
		
		// Posted on the edit field with a 100 ms delay, so the toggle runs after show has
		// returned.
		editText1.postDelayed(new Runnable
				() {
					@Override
					public void run() {
						InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
						inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
					}
				}, 100);
	}

	public static native void onDialogDismissed(String text);
}
