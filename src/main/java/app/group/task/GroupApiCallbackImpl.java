/*
 * Implements GroupRefresher.GroupCallback with an empty class body.
 */
package app.group.task;

public final class GroupApiCallbackImpl implements GroupRefresher.GroupCallback {

}
