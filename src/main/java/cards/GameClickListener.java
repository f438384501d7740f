package cards;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.example.gofish.game.GameActivity;
import com.example.gofish.game.HomeActivity;

/**
 * Mode 0 returns home; any other mode draws a card for player 2.
 */
public final class GameClickListener implements View.OnClickListener
{
    public final GameActivity activity;
    public final int mode;

    public GameClickListener(GameActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        GameActivity gameActivity = this.activity;
        switch (this.mode)
        {
            case 0:
                Intent intent = new Intent(gameActivity, HomeActivity.class);
                gameActivity.startActivity(intent);
                break;

            default:
                // Draw a card for the second player and show it face up
                Card card = gameActivity.game.drawCard();
                gameActivity.player2.addCard(card);
                card.faceUp = true;
                // The button is disabled and hidden so it cannot be pressed twice
                // during the 1600 ms delay before mode 9 ends the turn.
                gameActivity.getDrawButton().setEnabled(false);
                gameActivity.getDrawButton().setVisibility(View.GONE);
                gameActivity.showDrawnCard(card);
                new Handler(Looper.getMainLooper()).postDelayed(new GameUpdateTask(gameActivity, 9), 1600L);
        }
    }
}
