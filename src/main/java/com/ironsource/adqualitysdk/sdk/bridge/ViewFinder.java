/*
 * Locates views of a given class in an Activity's view hierarchy and finds the Activity that hosts
 * a view. Public entry points either call searchViews directly or pack their arguments into an
 * Object array for dispatch, which routes to searchAllViews, findFirstViewInActivity or an
 * on-screen visibility check. searchViews tries an explicit id first, then climbs from the content
 * view to the topmost ViewGroup and walks down with searchDescendants. searchDescendants tests
 * each child with matchesView and appends hits to a list the caller supplies. All members are
 * static and share the hitRect buffer and two counters that most methods rewrite.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewFinder {
    /**
     * Allocated once in the static initializer; every visibility check writes into this same Rect.
     */
    private static Rect hitRect;
    private static int seedValue;
    /**
     * Counters kept in 0..127 by the modulo; methods rewrite them as they run, and some branches
     * test whether they are odd or even.
     */
    private static int nextStateIndex;
    private static int rotationIndex = 1;
    private static boolean enabledFlag;
    private static boolean tracingFlag;
    private static char[] keyChars;

    static {
        // initConstants runs first in the static initializer, before hitRect is created and before
        // the counters are first derived.
        initConstants();
        ViewConfiguration.getTapTimeout();
        hitRect = new Rect();
        nextStateIndex = (rotationIndex + 87) % 128;
        if (nextStateIndex % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the frame with id android.R.id.content, which holds the Activity's layout, or null
     * if findViewById finds none.
     */
    public static View getContentView(Activity activity) {
        rotationIndex = (nextStateIndex + 85) % 128;
        View contentView = activity.findViewById(android.R.id.content);
        rotationIndex = (nextStateIndex + 73) % 128;
        return contentView;
    }

    /**
     * Packs the arguments for dispatch; the result is the first match from a firstOnly, non-deep
     * search (see findFirstViewInActivity), or null.
     */
    public static <E extends View> E findViewInActivity(Activity activity, Class<E> cls, int viewId, List<String> excludedClasses, String includedPackage) {
        return (E) dispatch(new Object[]{activity, cls, Integer.valueOf(viewId), excludedClasses, includedPackage}, 682869684, -682869682, viewId);
    }

    /**
     * Fills foundViews with every match in the whole window, using no id hint and no package
     * filter; deep decides whether the subtrees of matches are searched too.
     */
    public static <E extends View> void collectViews(Activity activity, Class<E> cls, boolean deep, List<Integer> validIds, List<String> excludedClasses, List<E> foundViews) {
        dispatch(new Object[]{activity, cls, Boolean.valueOf(deep), validIds, excludedClasses, foundViews}, -871505855, 871505856, (int) System.currentTimeMillis());
    }

    /**
     * Searches in two phases: when viewId is not -1, the view with that id and its descendants are
     * checked first, then the whole window is searched from its topmost ViewGroup. foundViews is
     * only appended to, so when firstOnly is false a view found in the first phase can be added
     * again in the second.
     */
    public static <E extends View> void searchViews(Activity activity, Class<E> cls, int viewId, String includedPackage, boolean firstOnly, boolean deep, List<Integer> validIds, List<String> excludedClasses, List<E> foundViews) {
        rotationIndex = (nextStateIndex + 71) % 128;
        if (viewId != -1) {
            nextStateIndex = (rotationIndex + 113) % 128;
            // If no view has this id, view is null: isInstance(null) is false and
            // searchDescendants ignores non-ViewGroups, so the search falls through to the window
            // phase.
            View view = activity.findViewById(viewId);
            // The view with the given id is only checked by class, so includedPackage, validIds
            // and excludedClasses are not applied to it.
            if (cls.isInstance(view)) {
                ((List) foundViews).add(view);
                if (firstOnly) return;
            }
            searchDescendants(view, cls, includedPackage, firstOnly, deep, validIds, excludedClasses, foundViews);
            // Stops early only for firstOnly; otherwise the window search still runs and may add
            // more views.
            if (foundViews.size() > 0 && firstOnly) return;
        }
        View contentView = getContentView(activity);
        if (contentView != null) {
            // Climbing from the content view to the top lets views outside the content frame match
            // as well.
            searchAncestors(contentView, cls, includedPackage, firstOnly, deep, validIds, excludedClasses, foundViews);
            rotationIndex = (nextStateIndex + 15) % 128;
        }
    }

    /**
     * Starts from the nearest content-frame ancestor, or the topmost view if none, and unwraps
     * ContextWrapper base contexts until an Activity appears. If the chain ends without one, it
     * falls back to findActivityFromContent. Returns null for a null view.
     */
    public static Activity getActivity(View view) {
        rotationIndex = (nextStateIndex + 75) % 128;
        if (view != null) {
            Context context = getContentRoot(view).getContext();
            rotationIndex = (nextStateIndex + 117) % 128;
            while (context instanceof ContextWrapper) {
                // Activity is itself a ContextWrapper, so this check must come before unwrapping
                // or the Activity would be passed over.
                if (context instanceof Activity) {
                    rotationIndex = (nextStateIndex + 19) % 128;
                    if (rotationIndex % 2 != 0) {
                        return (Activity) context;
                    }
                    Activity activity = (Activity) context;
                    int i = 88 / 0;
                    return activity;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return findActivityFromContent(view);
        }
        return null;
    }

    /**
     * Looks for a content frame at or below the given view and returns its context only if that
     * context is directly an Activity; a wrapped context gives null.
     */
    private static Activity findActivityFromContent(View view) {
        rotationIndex = (nextStateIndex + 13) % 128;
        if (rotationIndex % 2 == 0) {
            int i = 16 / 0;
            if (view == null) {
                return null;
            }
        } else if (view == null) {
            return null;
        }
        nextStateIndex = (rotationIndex + 91) % 128;
        View contentView = view.findViewById(android.R.id.content);
        if (contentView != null && contentView.getContext() instanceof Activity) {
            return (Activity) contentView.getContext();
        }
        return null;
    }

    /**
     * Climbs while the parent is a ViewGroup, so it stops below a parent that is not a View, then
     * searches the whole subtree of that topmost view; the top view itself is never tested.
     */
    private static <E extends View> void searchAncestors(View startView, Class<E> cls, String includedPackage, boolean firstOnly, boolean deep, List<Integer> validIds, List<String> excludedClasses, List<E> foundViews) {
        View rootView = startView;
        while (rootView.getParent() != null && (rootView.getParent() instanceof ViewGroup)) {
            rotationIndex = (nextStateIndex + 57) % 128;
            if (rotationIndex % 2 == 0) {
                rootView = (View) rootView.getParent();
                throw null;
            }
            rootView = (View) rootView.getParent();
        }
        searchDescendants(rootView, cls, includedPackage, firstOnly, deep, validIds, excludedClasses, foundViews);
        rotationIndex = (nextStateIndex + 45) % 128;
        if (rotationIndex % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the first match below rootView in depth-first child order, or null; rootView itself
     * is not tested. includeVisible is passed on as the deep flag, and with firstOnly true the
     * walk returns at the first hit, so it does not change the result.
     */
    public static <E extends View> E findFirstView(View rootView, Class<E> cls, boolean includeVisible) {
        List<E> foundViews = new ArrayList<>();
        searchSubtree(rootView, cls, true, includeVisible, null, null, foundViews);
        if (!foundViews.isEmpty()) {
            nextStateIndex = (rotationIndex + 57) % 128;
            return foundViews.get(0);
        }
        rotationIndex = (nextStateIndex + 95) % 128;
        return null;
    }

    // The selector arguments encode the operation: 1 collects views, 2 finds the first view, anything else checks visibility.
    public static Object dispatch(Object[] args, int opA, int opB, int strategy) {
        int notA = ~opA;
        int notB = ~opB;
        int bothSet = ~(notA | notB);
        switch (opA * -575 + opB * -575 + (~(notB | strategy) | bothSet) * 576
                + (~(opA | (~strategy | notB)) | ~(opB | notA)) * 576 + bothSet * 576) {

            case 1:

                return searchAllViews(args);

            case 2:

                return findFirstViewInActivity(args);

            default:

                // getHitRect fills hitRect in parent coordinates, but getGlobalVisibleRect then
                // overwrites it with the visible part in window coordinates; the result is true
                // when any part of the view is visible.
                View view = (View) args[0];
                nextStateIndex = (rotationIndex + 23) % 128;
                view.getHitRect(hitRect);
                boolean fullHit = view.getGlobalVisibleRect(hitRect);
                nextStateIndex = (rotationIndex + 3) % 128;
                return fullHit;
        }
    }

    /**
     * Reads the array built by findViewInActivity in the same order; index 2 is read through
     * Number, so any boxed numeric type works.
     */
    private static Object findFirstViewInActivity(Object[] args) {
        Activity activity = (Activity) args[0];
        Class<View> cls = (Class<View>) args[1];
        int viewId = ((Number) args[2]).intValue();
        List<String> excludedClasses = (List<String>) args[3];
        String includedPackage = (String) args[4];

        List<View> foundViews = new ArrayList<>();
        searchViews(activity, cls, viewId, includedPackage, true, false, null, excludedClasses, foundViews);

        if (foundViews.size() > 0) {
            rotationIndex = (nextStateIndex + 9) % 128;
            return foundViews.get(0);
        } else {
            rotationIndex = (nextStateIndex + 37) % 128;
            if (rotationIndex % 2 != 0) {
                return null;
            }
            int i = 58 / 0;
            return null;
        }
    }

    /**
     * Reads the array built by collectViews. Passing -1 skips the id phase of searchViews and a
     * null includedPackage turns off the package filter. Results go into the caller's list, so the
     * return value is null.
     */
    private static Object searchAllViews(Object[] args) {
        Activity activity = (Activity) args[0];
        Class cls = (Class) args[1];
        boolean deep = (boolean) args[2];
        List validIds = (List) args[3];
        List excludedClasses = (List) args[4];
        List foundViews = (List) args[5];

        rotationIndex = (nextStateIndex + 119) % 128;
        searchViews(activity, cls, -1, null, false, deep, validIds, excludedClasses, foundViews);
        rotationIndex = (nextStateIndex + 47) % 128;
        if (rotationIndex % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Depth-first walk over direct children in index order. A matching child is added, and its
     * subtree is searched only when deep is true; a child that does not match is always searched
     * into. Example with firstOnly: if child A does not match but contains a match B, and child C
     * matches, the recursion into A adds B, the size becomes 1, and the loop returns before C is
     * visited.
     */
    public static <E extends View> void searchDescendants(View parent, Class<E> cls, String includedPackage, boolean firstOnly, boolean deep, List<Integer> validIds, List<String> excludedClasses, List<E> foundViews) {
        nextStateIndex = (rotationIndex + 91) % 128;
        if (nextStateIndex % 2 != 0) {
            throw null;
        } else if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;

            for (int i = 0; i < group.getChildCount(); i++) {
                nextStateIndex = (rotationIndex + 23) % 128;
                if (nextStateIndex % 2 != 0) {
                    matchesView(group.getChildAt(i), cls, includedPackage, validIds, excludedClasses);
                    throw null;
                }
                View child = group.getChildAt(i);

                if (matchesView(child, cls, includedPackage, validIds, excludedClasses)) {
                    ((List) foundViews).add(child);

                    if (firstOnly) return;

                    if (deep) {
                        nextStateIndex = (rotationIndex + 7) % 128;
                        searchDescendants(child, cls, includedPackage, firstOnly, deep, validIds, excludedClasses, foundViews);
                    }
                } else {
                    searchDescendants(child, cls, includedPackage, firstOnly, deep, validIds, excludedClasses, foundViews);

                    // This tests for a non-empty list rather than for growth, so a firstOnly
                    // search given a list that already holds views returns after the first
                    // non-matching child's subtree; such callers need an empty list.
                    if (foundViews != null && foundViews.size() > 0) {
                        rotationIndex = (nextStateIndex + 45) % 128;
                        if (firstOnly) return;
                    }
                }
                nextStateIndex = (rotationIndex + 105) % 128;
            }
        }
    }

    public static <E extends View> void searchSubtree(View rootNode, Class<E> cls, boolean firstOnly, boolean deep, List<Integer> validIds, List<String> excludedClasses, List<E> foundViews) {
        rotationIndex = (nextStateIndex + 1) % 128;
        searchDescendants(rootNode, cls, null, firstOnly, deep, validIds, excludedClasses, foundViews);
        nextStateIndex = (rotationIndex + 27) % 128;
    }

    /**
     * True when the list is null or empty.
     */
    private static boolean isNullOrEmpty(List<?> list) {
        rotationIndex = (nextStateIndex + 21) % 128;
        if (list != null) {
            nextStateIndex = (rotationIndex + 15) % 128;
            if (nextStateIndex % 2 != 0) {
                list.isEmpty();
                throw null;
            } else if (!list.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies the filters in order: class, then the id list (skipped when null or empty), then
     * exact excluded class names, then a package prefix on the runtime class name. Example:
     * includedPackage "android.widget" accepts android.widget.TextView and rejects any class whose
     * name does not start with that text.
     */
    public static <E extends View> boolean matchesView(View view, Class<E> cls, String includedPackage, List<Integer> validIds, List<String> excludedClasses) {
        if (!cls.isInstance(view)) {
            return false;
        }
        rotationIndex = (nextStateIndex + 41) % 128;

        boolean noValidIds;
        if (rotationIndex % 2 == 0) {
            noValidIds = isNullOrEmpty(validIds);
            int i = 39 / 0;
        } else {
            noValidIds = isNullOrEmpty(validIds);
        }
        if (!noValidIds) {
            // contains boxes getId() into an Integer, so it compares by equals against the list's
            // Integer values.
            if (!validIds.contains(view.getId())) {
                return false;
            }
        }

        if (containsClassName(excludedClasses, view)) {
            return false;
        }

        if (includedPackage == null) {
            return true;
        }

        rotationIndex = (nextStateIndex + 5) % 128;
        return view.getClass().getName().startsWith(includedPackage);
    }

    /**
     * Exact match on the fully qualified runtime class name, so subclasses of an excluded class
     * still pass.
     */
    private static boolean containsClassName(List<String> classNames, View view) {
        if (classNames != null) {
            nextStateIndex = (rotationIndex + 55) % 128;
            if (classNames.contains(view.getClass().getName())) {
                nextStateIndex = (rotationIndex + 27) % 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the topmost View ancestor, or rootNode itself when its parent is not a View.
     */
    public static View getRootView(View rootNode) {
        View current = rootNode;

        while (current.getParent() instanceof View) {
            rotationIndex = (nextStateIndex + 41) % 128;
            if (rotationIndex % 2 == 0) {
                current = (View) current.getParent();
                throw null;
            }
            current = (View) current.getParent();
        }
        rotationIndex = (nextStateIndex + 119) % 128;
        if (rotationIndex % 2 == 0) {
            throw null;
        }
        return current;
    }

    /**
     * Called from the static initializer before hitRect exists.
     */
    static void initConstants() {
        seedValue = 2005155897;
        enabledFlag = true;
        tracingFlag = true;
        keyChars = new char[]{'\u406f', '\u4182', '\u419e', '\u41b0', '\u406e', '\u418d', '\u4185', '\u418c', };
    }

    /**
     * Goes through dispatch's default branch; true means at least part of the view is visible on
     * screen, not that all of it is.
     */
    public static boolean isVisibleOnScreen(View view) {
        return (Boolean) dispatch(new Object[]{view}, 1208188534, -1208188534, (int) System.currentTimeMillis());
    }

    /**
     * Walks up until it reaches the view with id android.R.id.content, or the topmost View if none
     * has that id; getActivity reads its starting context from the result.
     */
    private static View getContentRoot(View rootNode) {
        View current = rootNode;
        while (true) {
            if (current.getId() == android.R.id.content) {
                break;
            }
            rotationIndex = (nextStateIndex + 41) % 128;
            if (current.getParent() instanceof View) {
                nextStateIndex = (rotationIndex + 87) % 128;
                current = (View) current.getParent();
            } else {
                break;
            }
        }
        rotationIndex = (nextStateIndex + 103) % 128;
        if (rotationIndex % 2 == 0) {
            throw null;
        }
        return current;
    }
}
