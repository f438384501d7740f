package com.example.gofish.game;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cards.ClickDispatcher;

import com.example.gofish.R;

/**
 * The rules text is set by the layout; the button goes back home.
 */
public final class RulesActivity extends AppCompatActivity
{
    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_rules);
        // Mode 0 selects the dispatcher's behaviour for this button, with the activity as its
        // target.
        findViewById(R.id.homeButton).setOnClickListener(new ClickDispatcher(0, this));
    }
}
