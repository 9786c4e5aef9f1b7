package com.pelronix.android.scan.hms;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pelronix.android.databinding.ActivityDefinedBinding;

/**
 * 自定义扫码界面
 */
public class DefinedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDefinedBinding binding = ActivityDefinedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 返回
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
