/*
 * Groups static one-line helpers that each forward to a single Android framework call: starting a
 * foreground service with a service type, building a job content-trigger URI, saving styleable
 * attribute data for two view classes, reading a drawer's root window insets, building
 * touch-delegate accessibility info, and setting an editor's accepted MIME types. The methods keep
 * no state and do not call one another. Every overload is named m and is chosen only by its
 * argument types.
 */
package androidx.tracing;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.foreground.SystemForegroundService;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static void m() {
    }

    public static void m(
            SystemForegroundService service,
            int id,
            android.app.Notification notification,
            int foregroundServiceType) {
        // foregroundServiceType is passed through unchanged, so the caller decides which
        // service-type flags the notification is posted with.
        service.startForeground(id, notification, foregroundServiceType);
    }

    public static android.app.job.JobInfo.TriggerContentUri m(
            android.net.Uri uri, int flags) {
        return new android.app.job.JobInfo.TriggerContentUri(uri, flags);
    }

    public static void m(
            RecyclerView view,
            android.content.Context context,
            int[] attrs,
            android.util.AttributeSet attrSet,
            android.content.res.TypedArray t,
            int defStyleAttr,
            int defStyleRes) {
        // Records attrSet and t on the view for the given attrs and style resources. The
        // ViewPager2 overload does the same thing for that view type.
        view.saveAttributeDataForStyleable(context, attrs, attrSet, t, defStyleAttr, defStyleRes);
    }

    public static void m(
            ViewPager2 view,
            android.content.Context context,
            int[] attrs,
            android.util.AttributeSet attrSet,
            android.content.res.TypedArray t,
            int defStyleAttr,
            int defStyleRes) {
        view.saveAttributeDataForStyleable(context, attrs, attrSet, t, defStyleAttr, defStyleRes);
    }

    public static android.view.WindowInsets m(DrawerLayout view) {
        // Returns null when the drawer is not attached to a window, so callers must handle that
        // case.
        return view.getRootWindowInsets();
    }

    public static android.view.accessibility.AccessibilityNodeInfo.TouchDelegateInfo m(
            java.util.Map targetMap) {
        return new android.view.accessibility.AccessibilityNodeInfo.TouchDelegateInfo(targetMap);
    }

    public static void m(android.view.inputmethod.EditorInfo editorInfo,
            String[] contentMimeTypes) {
        // The caller's array reference is stored as-is, so later changes to that array show
        // through editorInfo.
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
