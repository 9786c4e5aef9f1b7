package com.pelronix.android.scan.hms;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelronix.android.databinding.ActivityGenerateBinding;

/**
 * 生成码界面
 */
public class GenerateCodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGenerateBinding binding = ActivityGenerateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
