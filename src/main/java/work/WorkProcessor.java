package work;

import B4.d_2;

import notification.NotificationInfo;

import x4.i_2;

/**
 * Both methods take a continuation and return Object, suspend-style.
 */
public interface WorkProcessor {
    Object process(d_2<? super i_2> continuation);
    Object processNotification(NotificationInfo info, int id, d_2<? super i_2> continuation);
}
