/*
 * Turns the text typed in the input box into one of three decorated forms and shows the result in
 * a read-only output box. It also clears both boxes, copies the output to the clipboard, and
 * offers an options menu. Each transform button reads the input and lets stringIsNull reject empty
 * text with a toast. Otherwise it builds a new string character by character and writes it to the
 * output. The menu item ids set in onCreateOptionsMenu are the ones onOptionsItemSelected compares
 * against.
 */
package xzle.app.textmake;

import adrt.ADRTLogCatReader;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class MainActivity extends BaseActivity {
	private EditText input;
	private EditText show;
	/**
	 * Returns true and shows a toast when str is null or empty, and the transform listeners then
	 * do nothing; a string of only spaces passes.
	 */
	public  boolean  stringIsNull(String str){
		if (str==null||str.equals("")){
			Toast.makeText(this, "请输入字符", Toast.LENGTH_SHORT).show();
			return true;
		}
		return false;
	}
	private Button copy;
	private Button makeJHW;
	private Button makeHTW;
	private Button makeYFW;
	private Button delete;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main);
		input = findViewById(R.id.input);
		copy = findViewById(R.id.copy);
		makeJHW = findViewById(R.id.makeJHW);
		makeHTW=findViewById(R.id.makeHTW);
		makeYFW=findViewById(R.id.makeYFW);
		delete = findViewById(R.id.delete);
		show = findViewById(R.id.show);
		// The output box takes no focus, so it can't be typed into; only the buttons change its
		// text.
		show.setFocusable(false);
		show.setFocusableInTouchMode(false);
		makeJHW.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				String s = input.getText().toString();
				if(!stringIsNull(s)){
				// The first character of this template is a placeholder that replace swaps for
				// each input character, so every input char becomes a four-char group, e.g. "ab"
				// yields 8 chars.
				String  jhw = "敏\u06e3\u06d6\u0e34";

				// Works on UTF-16 units, so a character outside the BMP is handled as two units,
				// each getting its own group.
				char[] chars = s.toCharArray();

				StringBuffer to = new StringBuffer("");
				for (int i = 0; i < chars.length; i++) {
					to.append(jhw.replace('敏', chars[i]));
				}
				show.setText(to);
			}}
		});
		makeYFW.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				String s = input.getText().toString();
				if(!stringIsNull(s)){
				// Notes cycle by index with i % 4, so in "abcde" the fifth char gets the first
				// note again.
				char[] notes = { '♪', '♬', '♫', '♩' };
				// A two-char prefix, then each input char followed by one note, then a two-char
				// suffix: "ab" yields 2+4+2 = 8 chars.
				String str="✎\u0b90";
				for (int i = 0; i < s.length(); i++) {	 
				    str += s.charAt(i) +""+ notes[i % notes.length] ;	
				    }
				str+="❆☃";
				show.setText(str);	
				
				
			}}
		});
		makeHTW.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				String s = input.getText().toString();
				if(!stringIsNull(s)){
				String str="ζ";

					for(int i=0;i<s.length();i++){
						// Each char gets the escaped pair before it, and one more pair closes the
						// text, so "ab" yields 1+3+3+3 = 10 chars.
						str+="\u0e31\u0361"+s.charAt(i);
						
					}
					str+="\u0e31\u0361\u273e";
					show.setText(str);
				}
			}
		});
		delete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// setText(null) leaves both boxes empty.
				input.setText(null);
				show.setText(null);
			}
		});
		copy.setOnClickListener(new View.OnClickListener() {
	
			public void onClick(View v) {
					// Cast to the android.text ClipboardManager type, whose setText places the
					// output as plain text on the system clipboard, even when it is empty.
					ClipboardManager myClipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
					myClipboard.setText(show.getText().toString());
					Toast.makeText(MainActivity.this, "复制成功", Toast.LENGTH_LONG).show();
				}
			});	
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		//参数1,2,3,对应groupId，itemId，orderId
		menu.add(Menu.FIRST, Menu.FIRST, Menu.FIRST, "关于");
		menu.add(Menu.FIRST, Menu.FIRST+1, Menu.FIRST, "帮助");
		menu.add(Menu.FIRST, Menu.FIRST+2, Menu.FIRST, "退出");
		return super.onCreateOptionsMenu(menu);
		
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		// Each item has one id, so at most one of these branches runs, and the superclass result
		// is returned either way.
		if(item.getItemId()==Menu.FIRST){
             AlertDialog.Builder builder = new AlertDialog.Builder(this);    
			builder.setTitle(R.string.app_about); //设置对话框标题  
			builder.setIcon(null); //设置对话框图标 
			builder.setMessage(R.string.about_text); //设置对话框内容  
			builder.create();  
			// show() on the builder creates and displays the dialog; its close button only
			// dismisses it.
			builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.dismiss();
						}
					}).show();

		}
		if(item.getItemId()==Menu.FIRST+1){
             AlertDialog.Builder builder = new AlertDialog.Builder(this);     
			builder.setTitle(R.string.app_help);  
			builder.setIcon(null);  
			builder.setMessage(R.string.help_text);  
			builder.create();  
			builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.dismiss();
						}
					}).show();

		}
		if(item.getItemId()==Menu.FIRST+2){
			// Ends the app's own process outright instead of finishing the activity.
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		return super.onOptionsItemSelected(item);
		
	}

}
