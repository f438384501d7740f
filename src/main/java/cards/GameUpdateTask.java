/*
 * Runs one delayed step of the game screen, chosen by mode. GameClickListener posts mode 9 on the
 * main looper 1600 ms after a draw. Most steps hide the popup or status view, redraw the hands
 * through refreshHands, or pass the turn through switchTurn. Mode 7 removes and scores pairs. All
 * game state lives in the GameActivity given at construction; the task keeps only that activity
 * and its mode.
 */
package cards;

import android.view.View;
import android.widget.TextView;

import com.example.gofish.game.GameActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delayed UI step selected by mode.
 */
public final class GameUpdateTask implements Runnable
{
    public final GameActivity activity;
    /**
     * Any value outside 0 to 8 runs the default end-of-turn step.
     */
    public final int mode;

    public GameUpdateTask(GameActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        GameActivity gameActivity = this.activity;
        switch (this.mode)
        {
            case 0:
            {
                // Hands are redrawn before switchTurn runs, so the screen reflects the finished
                // move.
                gameActivity.refreshHands();
                gameActivity.getStatusView().setVisibility(View.GONE);
                gameActivity.switchTurn();
                break;
            }

            case 1:
            {
                gameActivity.getPopupView().setVisibility(View.GONE);
                gameActivity.getStatusView().setVisibility(View.GONE);
                break;
            }

            case 2:
            {
                gameActivity.getPopupView().setVisibility(View.GONE);
                gameActivity.getStatusView().setVisibility(View.GONE);
                break;
            }

            case 3:
            {
                gameActivity.refreshHands();
                gameActivity.switchTurn();
                gameActivity.switchTurn();
                break;
            }

            case 4:
            {
                gameActivity.getPopupView().setVisibility(View.GONE);
                break;
            }

            case 5:
            {
                gameActivity.getPopupView().setVisibility(View.GONE);
                break;
            }

            case 6:
            {
                gameActivity.refreshHands();
                // Intrinsics.areEqual is a null-safe equals, so the prompt changes only when
                // player1 holds the turn.
                if (Intrinsics.areEqual(gameActivity.currentPlayer, gameActivity.player1))
                {
                    gameActivity.getPromptView().setText("Choose another card");
                }

                break;
            }

            case 7:
                // Remove matching pairs from both hands and score them
                Player[] players = {gameActivity.player1, gameActivity.player2};
                for (Player player : ArraysKt.asList(players))
                {
                    Intrinsics.checkNotNullParameter(player, "player");
                    ArrayList pairs = new ArrayList();
                    ArrayList hand = player.hand;
                    Intrinsics.checkNotNullParameter(hand, "<this>");
                    // The hand is copied, so the loop below can run over it while
                    // cards are removed from the real hand afterwards.
                    List handCopy = CollectionsKt.toMutableList(CollectionsKt.toList(hand));
                    // Card does not override equals, so contains and removeAll match by identity,
                    // and two distinct cards of one rank are never confused.
                    ArrayList matched = new ArrayList();
                    int size = handCopy.size();
                    // Example with ranks 5,5,5,9,5: index 0 pairs with index 1, index 1 is
                    // skipped, index 2 pairs with index 4, and index 3 finds no partner. The score
                    // rises by 2 and only the 9 stays.
                    for (int first = 0; first < size; first++)
                    {
                        if (matched.contains(handCopy.get(first)))
                        {
                            continue;
                        }
                        int start = first + 1;
                        int count = handCopy.size();
                        // Each card is matched once, so three of one rank make one pair and leave
                        // one card, and four make two pairs.
                        for (int second = start; second < count; second++)
                        {
                            if (!matched.contains(handCopy.get(second)) && ((Card) handCopy.get(first)).rank == ((Card) handCopy.get(second)).rank)
                            {
                                pairs.add(new Pair(handCopy.get(first), handCopy.get(second)));
                                matched.add(handCopy.get(first));
                                matched.add(handCopy.get(second));
                                player.score++;
                                // Stopping at the first partner leaves later cards of that rank to
                                // be matched when they come up as first.
                                break;
                            }
                        }
                    }
                    // Only matched cards leave the real hand; the remaining cards keep their
                    // order.
                    hand.removeAll(matched);
                    player.describeScore();
                }
                TextView player1Score = gameActivity.player1score;
                // player1score is a late-initialized view, so reading it before the activity sets
                // it throws at once rather than failing later.
                if (player1Score == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("player1score");
                    throw null;
                }
                // Score labels are written only after both players have been scored.
                player1Score.setText(gameActivity.player1.describeScore());
                TextView player2Score = gameActivity.player2score;
                if (player2Score == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("player2score");
                    throw null;
                }
                player2Score.setText(gameActivity.player2.describeScore());
                // The hands are redrawn last, so the removed pairs vanish from the screen.
                gameActivity.refreshHands();
                break;

            case 8:
            {
                // Shows the status view that modes 0, 1, 2 and the default step hide.
                gameActivity.getStatusView().setVisibility(View.VISIBLE);
                break;
            }

            default:
            {
                gameActivity.refreshHands();
                gameActivity.getStatusView().setVisibility(View.GONE);
                gameActivity.switchTurn();
                // The ask and reply texts are emptied only after the turn has passed.
                gameActivity.getAskText().setText("");
                gameActivity.getReplyText().setText("");
            }
        }
    }
}
