/*
 * Suspend-style contract seen from Java: a general processing pass, and handling of one
 * notification with an integer id, each returning a result or a suspension marker.
 */
package work;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import notification.NotificationInfo;

public interface WorkProcessor {
    Object process(Continuation<? super Unit> continuation);
    Object processNotification(NotificationInfo info, int id, Continuation<? super Unit> continuation);
}
