/*
 * Bottom-anchored dialog that stores a title, content, URL and image to share, then wires its two
 * buttons to share handlers. The constructor only keeps the values; onCreate inflates the layout,
 * binds the button fields and attaches ShareOptionOneListener to the timeline button and
 * ShareOptionZeroListener to the friend button, each given this dialog.
 */
package com.valrira.app.jalmerix.ui.component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;

public class AndroidShare extends Dialog {
	
	@Bind(R.id.btn_share_wechat_timeline)
	View shareWeChatTimeline;
	@Bind(R.id.btn_share_wechat_friend)
	View shareWeChatFriends;
	
	String title;
	String content;
	String url;
	Bitmap image;

	public AndroidShare(Context context,String title,String content,String url,Bitmap image) {
		super(context, R.style.shareDialogTheme);
		this.title=title;
		this.content=content;
		this.url=url;
		this.image=image;
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before binding, since ButterKnife.bind looks the button IDs up in
		// the content view.
		setContentView(R.layout.android_share_dialog);
		getWindow().setGravity(Gravity.BOTTOM);
		ButterKnife.bind(this);
		
		shareWeChatTimeline.setOnClickListener(new ShareOptionOneListener(this));
		shareWeChatFriends.setOnClickListener(new ShareOptionZeroListener(this));
	}

}
