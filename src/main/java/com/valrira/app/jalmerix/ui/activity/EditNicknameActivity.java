/*
 * Edits the user's nickname. onCreate binds the views and reads userid from the intent, which is 0
 * if absent. It puts EditNicknameSubmitListener on the save button and creates NicknamePresenter
 * with this activity as its RefreshView. showSucceeded opens OperateSuccessActivity with a title
 * extra and then finishes this screen. The back button only finishes.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.RefreshView;
import com.valrira.app.jalmerix.presenter.NicknamePresenter;

public class EditNicknameActivity extends BaseActivity implements RefreshView {

	@Bind(R.id.et_nickname) EditText nicknameEt;
	@Bind(R.id.btn_save) View saveBtn;
	int userId = 0;
	
	@Override
	public void showSucceeded() {
		Intent intent = new Intent(EditNicknameActivity.this, OperateSuccessActivity.class);
		intent.putExtra("title", "修改昵称");
		startActivity(intent);
		
		finish();
	}
	
	@OnClick(R.id.btn_action_back)
	void onActionBack() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_nickname_activity);
		ButterKnife.bind(this);

		userId = getIntent().getIntExtra("userid", 0);

		saveBtn.setOnClickListener(new EditNicknameSubmitListener(this));
		
		new NicknamePresenter(this);
	}



}
