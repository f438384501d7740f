package com.example.gofish.game;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cards.HomeNavListener;

import com.example.gofish.R;

public final class HomeActivity extends AppCompatActivity
{
    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_home);
        // One listener class serves both buttons: mode 0 for play, mode 1 for rules.
        findViewById(R.id.playButton).setOnClickListener(new HomeNavListener(this, 0));
        findViewById(R.id.rulesButton).setOnClickListener(new HomeNavListener(this, 1));
    }
}
