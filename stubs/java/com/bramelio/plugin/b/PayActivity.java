/*
 * Stand-in for the payment plugin's pay screen (UnionPay and WeChat pay), not rebuilt: it closes at
 * once and hands its launcher's answer (extras "respCode", "respMsg") back to onActivityResult.
 */
package com.bramelio.plugin.b;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtras(getIntent()));
        finish();
    }
}
