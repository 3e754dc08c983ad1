package router;

import android.content.Context;

import app.router.JumpRouter;

/** Opens the target of a server-sent jump (type or link plus parameters); see {@link JumpRouter#dispatchJump}. */
public final class WebJumpUtil {

    private WebJumpUtil() {
    }

    public static void dispatchJump(Context context, String jump, String params, String source) {
        JumpRouter.dispatchJump(context, jump, params, source);
    }

    public static void jump(Context context, String jump, String params, String source) {
        JumpRouter.dispatchJump(context, jump, params, source);
    }
}
