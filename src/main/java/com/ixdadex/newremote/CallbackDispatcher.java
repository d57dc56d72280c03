/*
 * Routes a NotifyResult to one DateStamper, created when the class loads, which stamps a target's
 * updated or created time.
 */
package com.ixdadex.newremote;

public final class CallbackDispatcher {
    private static final DateStamper stamper;

    static {
        DateStamper created = null;
        try {
            created = new DefaultNotifier();
        } catch (InvocationException e) {
        }
        stamper = created;
    }

    public static void dispatch(NotifyResult result, Object target) {
        // A null result still calls setUpdatedAt, with a null value. A result that is neither
        // updated nor created is ignored.
        if (result == null) {
            stamper.setUpdatedAt(target, null);
        } else if (result.isUpdated()) {
            // Updated is checked first, so it wins when both flags are set.
            stamper.setUpdatedAt(target, result.getValue());
        } else if (result.isCreated()) {
            stamper.setCreatedAt(target, result.getValue());
        }
    }

    @Deprecated
    public static void dispatchQuietly(NotifyResult result) {
        try {
            dispatch(result, null);
        } catch (InvocationException e) {
        }
    }
}
