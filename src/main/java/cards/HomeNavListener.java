/*
 * Click listener for the home screen. Mode 0 opens the game screen, and any other mode opens the
 * rules screen. Each path starts an activity with an explicit intent from the home activity.
 */
package cards;

import android.content.Intent;
import android.view.View;

import com.example.gofish.game.GameActivity;
import com.example.gofish.game.HomeActivity;
import com.example.gofish.game.RulesActivity;

public final class HomeNavListener implements View.OnClickListener
{
    public final HomeActivity activity;
    public final int mode;

    public HomeNavListener(HomeActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        HomeActivity homeActivity = this.activity;
        switch (this.mode)
        {
            case 0:
            {
                Intent intent = new Intent(homeActivity, GameActivity.class);
                homeActivity.startActivity(intent);
                break;
            }

            // Every nonzero mode lands here, negatives included.
            default:
            {
                Intent intent = new Intent(homeActivity, RulesActivity.class);
                homeActivity.startActivity(intent);
                break;
            }
        }
    }
}
