/*
 * Shows a 3-D Secure select challenge as a list of options, in one of two modes: single-select
 * with radio rows or multi-select with checkbox rows. It records the chosen SelectInfo objects in
 * one ordered set and sends their names to a SelectChallengeListener when the next button is
 * pressed. Row holders change that set through addSelected, removeSelected and resetState. The
 * visible checkboxes are kept in step through uncheckAll and checkItem. The set travels through
 * SavedState across instance-state saving and restoring. Several small dispatch methods pick their
 * branch from the sum of two integer keys, so each caller's key pair decides which step runs.
 */
package com.adyen.threeds2.internal.ui.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import atd.decode.CharCursor;

import com.adyen.threeds2.R;
import com.adyen.threeds2.internal.api.challenge.model.NativeChallenge;
import com.adyen.threeds2.internal.api.challenge.model.SelectChallenge;
import com.adyen.threeds2.internal.api.challenge.model.SelectInfo;
import com.adyen.threeds2.internal.deviceinfo.DeviceInformation;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.UsbMassStorageEnabled;
import com.adyen.threeds2.internal.ui.listener.SelectChallengeListener;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The layout id comes from getChallengeLayoutId. The list view and the next button are looked up
 * by id in the constructor and stay fixed for the life of the view.
 */
public final class SelectChallengeView extends BaseChallengeView implements View.OnClickListener {
    private static int decodeCounter;
    private static int decodeToggle = 1;
    /**
     * Static counters shared by every instance. Each update takes the remainder modulo 128 of a
     * non-negative sum, so their values stay between 0 and 127.
     */
    private static int phaseA;
    private static int phaseB = 1;
    private static char[] encodedChars = {'\u2642', '\u26bb', '\u26f4', '\u264b', '\u2644', '\u265f', '\u2658',
            '\u26f4', '\u264b', '\u264d', '\u2642', '\u264b', '\u2640', '\u2640', '\u26b7', '\u264c', '\u2649',
            '\u26f4', '\u2642', '\u265d', '\u2645', '\u2642', '\u2641'};
    /**
     * This is the single source of truth for the selection. Being a LinkedHashSet, it ignores
     * duplicate adds and iterates in insertion order, which is the order the names are submitted
     * in.
     */
    private final Set<SelectInfo> selectedInfos;

    private final Button nextButton;
    private final ListView infoList;

    public SelectChallengeView(Context context) {
        this(context, null);
    }

    public SelectChallengeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The set is created before anything else can touch it, and the id is assigned here. Android
     * only saves and restores instance state for views that have an id, so without setId the
     * SavedState path would never run.
     */
    public SelectChallengeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        selectedInfos = new LinkedHashSet<>();
        setId(R.id.selectChallengeView);

        infoList = findViewById(R.id.listView_selectInfoItems);
        nextButton = findViewById(R.id.button_next);
    }

    /**
     * Looks up whether an item is selected or clears the selection, chosen by the sum of the two keys.
     */
    public static Object dispatchSelection(Object[] args, int i, int i1, int i2) {
        int i3 = ~i1;
        int i4 = i3 | ~i2;
        int i5 = i1 | i;
        int i6 = ~(i2 | i5);
        Object result;
        // The selector works out to i + i1. For isSelected the keys are -1242450457 + 1242450457 =
        // 0, which is not 1, so the contains branch runs. For resetState they are -1870326323 +
        // 1870326324 = 1, so clearSelected runs. The identity hash passed as i2 does not change
        // the outcome.
        if (i * 253 + i1 * 253 + (~(~i | i3) | ~i4 | i6) * -252 + i5 * -252 + (~(i | i4) | i6) * 252 != 1) {
            // The lookup branch needs args to be [view, info]. The clear branch reads only
            // args[0], which is why resetState passes a one-element array.
            SelectChallengeView view = (SelectChallengeView) args[0];
            SelectInfo info = (SelectInfo) args[1];
            phaseA = (phaseB + 51) % 128;
            boolean contains = view.selectedInfos.contains(info);
            phaseB = (phaseA + 105) % 128;
            result = contains;
        } else {
            result = clearSelected(args);
        }
        return result;
    }

    /**
     * Rebuilds a string from the encoded character table.
     */
    private static void decodeString(boolean reverse, int[] params, String mask, Object[] out) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
            CharCursor cursor = new CharCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            // The shared table is first passed character by character through
            // Locale.Companion.shiftChar into a fresh array. encodedChars itself is never changed,
            // so every call starts from the same data.
            char[] source = encodedChars;
            if (source != null) {
                decodeToggle = (decodeCounter + 111) % 128;
                int sourceLength = source.length;
                char[] shifted = new char[sourceLength];
                for (int i = 0; i < sourceLength; i++) {
                    shifted[i] = Locale.Companion.B(source[i]);
                }
                source = shifted;
            }
            // The params array is read as {offset, length, shift, rotation}. Copying
            // offset..offset+length requires that slice to lie inside the 23-character table. The
            // only caller passes {0, 23, 29, 2}, which takes the whole table.
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            // Skipped when mask is null, as it is for the only caller. Otherwise each output
            // character depends on the previous output character. A mask byte of 1 picks mixChar
            // and any other value picks blendChar, and the mask must have at least length bytes.
            if (maskBytes != null) {
                decodeToggle = (decodeCounter + 71) % 128;
                char[] mixed = new char[length];
                cursor.index = 0;
                char previous = '\0';
                // The loop ends only once DeviceInformation.Companion.advanceCursor has moved
                // cursor.index up to length. The index is read back from the cursor rather than
                // counted locally.
                while (true) {
                    int index = cursor.index;
                    if (index >= length) {
                        break;
                    }
                    if (maskBytes[index] == 1) {
                        mixed[index] = JSONExtensionsKt.z(chars[index], previous);
                        decodeCounter = (decodeToggle + 29) % 128;
                    } else {
                        mixed[index] = UsbMassStorageEnabled.Companion.A(chars[index], previous);
                    }
                    previous = mixed[cursor.index];
                    DeviceInformation.Companion.C(cursor, cursor);
                    decodeToggle = (decodeCounter + 59) % 128;
                }
                chars = mixed;
            }
            // Rotates left by rotation places. With length 23 and rotation 2, head is 21: the
            // first two characters move to positions 21 and 22, and characters 2 to 22 move to
            // positions 0 to 20.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int head = length - rotation;
                System.arraycopy(copy, 0, chars, head, rotation);
                System.arraycopy(copy, rotation, chars, 0, head);
            }
            // The reversal runs after the rotation, so the order of these two steps matters for
            // the result.
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = chars[length - index - 1];
                    index++;
                    cursor.index = index;
                }
                chars = reversed;
            }
            // Subtracts params[2] from every character code; the caller uses 29. The compound
            // assignment narrows back to char, so a code below the shift wraps around within the
            // 16-bit char range instead of failing.
            if (shift > 0) {
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    if (index >= length) {
                        break;
                    }
                    chars[index] -= params[2];
                    index++;
                    cursor.index = index;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable throwable) {
            // Any failure, including the checked exception that getBytes can raise for an unknown
            // charset, is rethrown unchanged and unwrapped through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Empties the selection without touching any checkbox. Callers that also need the visible rows
     * updated follow it with uncheckAll.
     */
    private static Object clearSelected(Object[] args) {
        SelectChallengeView view = (SelectChallengeView) args[0];
        phaseA = (phaseB + 61) % 128;
        view.selectedInfos.clear();
        int i = phaseB + 49;
        phaseA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Single-select mode. The selection is reset and the first option is preselected, so the list
     * must be non-empty. The rows use the radio-button layout with ClickListener holders, which
     * keep at most one item in the set.
     */
    private void showChallengeSelect(SelectChallenge challenge) {
        List<SelectInfo> challengeSelectInfo = challenge.getChallengeSelectInfo();
        resetState();
        addSelected(challengeSelectInfo.get(0));
        infoList.setAdapter(new InfoAdapter(challengeSelectInfo) {
            final ItemHolder createHolder(ViewGroup viewGroup) {
                return new ClickListener(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a3ds2_list_item_radiobutton, viewGroup, false));
            }
        });
        int i = phaseB + 47;
        phaseA = i % 128;
        if (i % 2 != 0) {
            int i1 = 46 / 0;
        }
    }

    /**
     * Replaces the current selection with the saved one, then syncs only the rows currently
     * attached to the list. Rows bound later pick up their state from isSelected in bindInfo.
     */
    private void restoreSelection(SavedState state) {
        resetState();
        // The key sum 441073855 + -441073854 = 1 routes to getSelectedImpl, which hands back the
        // saved set itself.
        for (SelectInfo info : (Set<SelectInfo>) SavedState.dispatchState(new Object[]{state}, 441073855, -441073854,
                System.identityHashCode(state))) {
            addSelected(info);
            phaseB = (phaseA + 101) % 128;
        }
        uncheckAll();
        Iterator<SelectInfo> iterator = selectedInfos.iterator();
        while (iterator.hasNext()) {
            int i = phaseA + 1;
            phaseB = i % 128;
            if (i % 2 == 0) {
                checkItem(iterator.next());
                throw null;
            }
            checkItem(iterator.next());
        }
    }

    @Override
    public final void bindChallenge(NativeChallenge challenge) {
        int i = phaseB + 117;
        phaseA = i % 128;
        int i2 = i % 2;
        super.bindChallenge(challenge);
        if (i2 != 0) {
            int i3 = 63 / 0;
        }
        phaseB = (phaseA + 21) % 128;
    }

    @Override
    protected final void bindChallengeImpl(NativeChallenge challenge) {
        int i = phaseB + 45;
        phaseA = i % 128;
        int i2 = i % 2;
        bindChallengeImpl((SelectChallenge) challenge);
        if (i2 != 0) {
            throw null;
        }
    }

    /**
     * Removing an info that is not in the set leaves the set unchanged.
     */
    final void removeSelected(SelectInfo info) {
        int i = phaseA + 107;
        phaseB = i % 128;
        if (i % 2 == 0) {
            selectedInfos.remove(info);
            int i2 = 16 / 0;
        } else {
            selectedInfos.remove(info);
        }
    }

    @Override
    protected final int getChallengeLayoutId() {
        int current = phaseB;
        int layoutId = R.layout.a3ds2_view_challenge_select;
        phaseA = (current + 65) % 128;
        return layoutId;
    }

    @Override
    public final void onClick(View view) {
        int i = phaseA + 17;
        phaseB = i % 128;
        if (i % 2 == 0) {
            super.onClick(view);
            getChallengeListener();
            throw null;
        }
        super.onClick(view);
        if (getChallengeListener() != null && view.equals(nextButton)) {
            // The button is disabled before submitting and never re-enabled here, so a second tap
            // cannot send a second answer.
            nextButton.setEnabled(false);
            List<String> selectedNames = selectedNames(selectedInfos);
            // With nothing selected, which can only happen in multi-select mode after every box is
            // unchecked, submitNoInput is sent instead of an empty name list.
            if (selectedNames.isEmpty()) {
                phaseA = (phaseB + 61) % 128;
                ((SelectChallengeListener) getChallengeListener()).submitNoInput(getWhitelistStatus());
                return;
            }
            ((SelectChallengeListener) getChallengeListener()).submitSelectChallenge(selectedNames, getWhitelistStatus());
        }
    }

    @Override
    protected final void onRestoreInstanceState(Parcelable parcelable) {
        phaseA = (phaseB + 65) % 128;
        restoreSelection((SavedState) parcelable);
        super.onRestoreInstanceState(parcelable);
        int i = phaseB + 31;
        phaseA = i % 128;
        if (i % 2 != 0) {
            int i2 = 88 / 0;
        }
    }

    @Override
    protected final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        // The key sum -1610370336 + 1610370338 = 2 routes to setSelectedImpl. That method stores
        // this very set object in the state rather than a copy, so later changes to selectedInfos
        // show up in the state until it is written to a parcel.
        SavedState.dispatchState(new Object[]{savedState, selectedInfos}, -1610370336, 1610370338,
                System.identityHashCode(savedState));
        phaseB = (phaseA + 119) % 128;
        return savedState;
    }

    protected final void bindChallengeImpl(SelectChallenge challenge) {
        phaseA = (phaseB + 59) % 128;
        // Picks the row style from the UI type: SINGLE_SELECT gets radio rows with one choice, and
        // MULTI_SELECT gets checkbox rows with any number of choices. Any other type throws, and
        // the button is then never set up.
        switch (challenge.getAcsUiType()) {
            case SINGLE_SELECT:
                showChallengeSelect(challenge);
                break;

            case MULTI_SELECT:
                showChallengeList(challenge);
                phaseA = (phaseB + 79) % 128;
                break;

            default: {
                // The decoded text is placed in front of the unsupported UI type in the exception
                // message.
                int[] params = {0, 23, 29, 2};
                Object[] decoded = new Object[1];
                decodeString(true, params, null, decoded);
                throw new RuntimeException(((String) decoded[0]).intern() + challenge.getAcsUiType());
            }
        }
        // The label and the click listener are set only after a supported mode has built its list,
        // so onClick can never run before the adapter exists.
        nextButton.setText(challenge.getSubmitAuthenticationLabel());
        nextButton.setOnClickListener(this);
    }

    final void addSelected(SelectInfo info) {
        int i = phaseB + 89;
        phaseA = i % 128;
        if (i % 2 != 0) {
            selectedInfos.add(info);
            throw null;
        }
        selectedInfos.add(info);
    }

    /**
     * Finds rows by comparing each checkbox tag, set in bindInfo, with info using equals, and
     * checks every match. Only the children currently attached to the ListView are visited, so
     * off-screen rows are not affected.
     */
    final void checkItem(SelectInfo info) {
        phaseB = (phaseA + 79) % 128;
        for (int i = 0; i < infoList.getChildCount(); i++) {
            int i2 = phaseB + 111;
            phaseA = i2 % 128;
            CompoundButton compoundButton;
            if (i2 % 2 != 0) {
                compoundButton = (CompoundButton) ((ViewGroup) infoList.getChildAt(i)).findViewById(R.id.checkBox_selected);
                boolean matches = compoundButton.getTag().equals(info);
                int i3 = 97 / 0;
                if (!matches) {
                    continue;
                }
            } else {
                compoundButton = (CompoundButton) ((ViewGroup) infoList.getChildAt(i)).findViewById(R.id.checkBox_selected);
                if (!compoundButton.getTag().equals(info)) {
                    continue;
                }
            }
            compoundButton.setChecked(true);
        }
        int i = phaseB + 11;
        phaseA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Multi-select mode. It starts with an empty selection, and each checkbox row adds or removes
     * its own item through CheckedListener.
     */
    private void showChallengeList(SelectChallenge challenge) {
        List<SelectInfo> challengeSelectInfo = challenge.getChallengeSelectInfo();
        resetState();
        infoList.setAdapter(new InfoAdapter(challengeSelectInfo) {
            final ItemHolder createHolder(ViewGroup viewGroup) {
                return new CheckedListener(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a3ds2_list_item_checkboxbutton, viewGroup, false));
            }
        });
        int i = phaseB + 73;
        phaseA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @NonNull
    private static List<String> selectedNames(Set<SelectInfo> set) {
        List<String> names = new ArrayList<>();
        Iterator<SelectInfo> iterator = set.iterator();
        phaseB = (phaseA + 57) % 128;
        while (iterator.hasNext()) {
            int i = phaseB + 41;
            phaseA = i % 128;
            if (i % 2 != 0) {
                names.add(iterator.next().getName());
                throw null;
            }
            names.add(iterator.next().getName());
        }
        return names;
    }

    /**
     * The key sum is 0, which routes to the contains branch of dispatchSelection. The boxed
     * Boolean result is unboxed here.
     */
    final boolean isSelected(SelectInfo info) {
        return (Boolean) dispatchSelection(new Object[]{this, info}, -1242450457, 1242450457,
                System.identityHashCode(this));
    }

    /**
     * Clears only attached rows and calls setChecked only on boxes that are checked. In
     * single-select mode each such call fires checkedImpl with false, which leaves the set alone.
     */
    final void uncheckAll() {
        for (int i = 0; i < infoList.getChildCount(); i++) {
            int i2 = phaseA + 49;
            phaseB = i2 % 128;
            if (i2 % 2 == 0) {
                ((CompoundButton) ((ViewGroup) infoList.getChildAt(i)).findViewById(R.id.checkBox_selected))
                        .isChecked();
                throw null;
            }
            CompoundButton compoundButton = (CompoundButton) ((ViewGroup) infoList.getChildAt(i)).findViewById(R.id.checkBox_selected);
            if (compoundButton.isChecked()) {
                compoundButton.setChecked(false);
            }
        }
        int i = phaseA + 73;
        phaseB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * The key sum is 1, which routes to clearSelected. Only the set is emptied; the checkboxes are
     * left as they are.
     */
    final void resetState() {
        dispatchSelection(new Object[]{this}, -1870326323, 1870326324, System.identityHashCode(this));
    }

    /**
     * Erasure of T lets a checked Throwable leave a method that declares none. The return type
     * only lets callers write throw sneakyThrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Carries the selected SelectInfo set across the base view state. It writes the superclass
     * state first and the selection array second, and it reads them back in that same order.
     */
    static final class SavedState extends View.BaseSavedState {
        private static int savePhaseA = 1;
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            private static int creatorPhaseA = 1;
            private static int creatorPhaseB;

            // Handles newArray from the creator. The key sum 56411834 + -56411833 = 1 sends the
            // real allocation to allocateArray.
            private static Object newArrayImpl(Object[] args) {
                Parcelable.Creator<?> creator = (Parcelable.Creator<?>) args[0];
                int size = ((Number) args[1]).intValue();
                int i = creatorPhaseA;
                int i1 = i & ~0x41 | ~i & 0x41;
                int i2 = (i & 0x41) << 1;
                int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
                creatorPhaseB = i3 % 128;
                if (i3 % 2 != 0) {
                    SavedState[] states = (SavedState[]) dispatchCreate(new Object[]{Integer.valueOf(size)}, 56411834,
                            -56411833, size);
                    throw null;
                }
                SavedState[] states = (SavedState[]) dispatchCreate(new Object[]{Integer.valueOf(size)}, 56411834,
                        -56411833, size);
                int current = creatorPhaseB;
                int i4 = ((current | 0x29) << 1) - (current ^ 0x29);
                creatorPhaseA = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 86 / 0;
                }
                return states;
            }

            // The key sum -1713179674 + 1713179674 = 0 reaches the default branch, which builds a
            // SavedState from the parcel. The time value passed as the third key does not affect
            // the selector.
            private static SavedState createDirect(Parcel parcel) {
                return (SavedState) dispatchCreate(new Object[]{parcel}, -1713179674, 1713179674,
                        (int) System.currentTimeMillis());
            }

            // Allocates an array of the requested size whose slots are all null, as
            // Parcelable.Creator.newArray expects.
            private static Object allocateArray(Object[] args) {
                int size = ((Number) args[0]).intValue();
                int i = (-2 - ~(creatorPhaseB + 126)) % 128;
                creatorPhaseA = i;
                SavedState[] states = new SavedState[size];
                int i1 = i & 0x1b;
                int i2 = -(-(i ^ 0x1b | i1));
                int i3 = (i1 & i2) + (i2 | i1);
                creatorPhaseB = i3 % 128;
                if (i3 % 2 != 0) {
                    throw null;
                }
                return states;
            }

            /**
             * Selects the creator step from the key arguments.
             */
            public static Object dispatchCreate(Object[] args, int i, int i1, int i2) {
                int i3 = ~(~i1 | i);
                int i4 = ~(i | i2);
                // The selector again works out to i + i1. Sum 1 goes to allocateArray, 2 to
                // newArrayImpl, 3 to createImpl, and any other sum constructs a SavedState
                // straight from args[0] as a Parcel.
                int i5 = i * 659 + i1 * -657 + (~(~i | i1) | i3 | i4) * -658 + i3 * 658 + (i4 | i3) * 658;
                Object result;
                if (i5 != 1) {
                    if (i5 != 2) {
                        if (i5 != 3) {
                            Parcel parcel = (Parcel) args[0];
                            result = new SavedState(parcel);
                            int current = creatorPhaseA;
                            int i7 = current & 0xf;
                            creatorPhaseB = (i7 - ~-(-(current ^ 0xf | i7)) - 1) % 128;
                        } else {
                            result = createImpl(args);
                        }
                    } else {
                        result = newArrayImpl(args);
                    }
                } else {
                    result = allocateArray(args);
                }
                return result;
            }

            @Override
            public final SavedState createFromParcel(Parcel parcel) {
                return (SavedState) dispatchCreate(new Object[]{this, parcel}, 1663538448, -1663538445,
                        System.identityHashCode(this));
            }

            @Override
            public final SavedState[] newArray(int i) {
                return (SavedState[]) dispatchCreate(new Object[]{this, Integer.valueOf(i)}, 1506940220, -1506940218, i);
            }

            // Reads args as [creator, parcel]. It passes only the parcel onward, since the
            // construction branch reads args[0] as the Parcel.
            private static Object createImpl(Object[] args) {
                Parcelable.Creator<?> creator = (Parcelable.Creator<?>) args[0];
                Parcel parcel = (Parcel) args[1];
                int current = creatorPhaseB;
                int i = (current & 0x6c) + (current | 0x6c);
                creatorPhaseA = (~i + (i << 1)) % 128;
                SavedState state = (SavedState) dispatchCreate(new Object[]{parcel}, -1713179674, 1713179674,
                        (int) System.currentTimeMillis());
                int i1 = creatorPhaseA;
                int i2 = i1 & 0x75;
                int i3 = -(-(i1 ^ 0x75 | i2));
                int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
                creatorPhaseB = i4 % 128;
                if (i4 % 2 != 0) {
                    throw null;
                }
                return state;
            }

            // The key sum is 1, so this allocates the array directly through allocateArray.
            private static SavedState[] newArrayDirect(int i) {
                return (SavedState[]) dispatchCreate(new Object[]{Integer.valueOf(i)}, 56411834, -56411833, i);
            }
        };
        private static int savePhaseB;
        /**
         * Starts as an empty set, so getSelected never returns null even before setSelected is
         * called.
         */
        private Set<SelectInfo> selected = new LinkedHashSet<>();

        static {
            int current = savePhaseA;
            int i = (current ^ 0x67) + ((current & 0x67) << 1);
            savePhaseB = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }

        /**
         * Wraps the state returned by the base view. The selection is attached afterwards through
         * setSelected.
         */
        SavedState(Parcelable parcelable) {
            super(parcelable);
        }

        /**
         * Reads args as [state, parcel, flags]. The super state has to be written first, because
         * the SavedState(Parcel) constructor reads it first through super(parcel).
         */
        private static Object writeImpl(Object[] args) {
            SavedState state = (SavedState) args[0];
            Parcel parcel = (Parcel) args[1];
            int flags = ((Number) args[2]).intValue();
            int current = savePhaseA;
            savePhaseB = ((current & 0x5e) + (current | 0x5e) - 1) % 128;
            state.superWriteToParcel(parcel, flags);
            // The set becomes an array in iteration order, so insertion order survives the round
            // trip.
            parcel.writeParcelableArray(state.selected.toArray(new SelectInfo[0]), flags);
            int other = savePhaseB;
            int i = other & 0x7d;
            int i1 = i - ~-(-(other ^ 0x7d | i)) - 1;
            savePhaseA = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            return null;
        }

        /**
         * Reads args as [state, set] and keeps the reference it is given. Whoever passes the set
         * still owns it and can still change it.
         */
        private static Object setSelectedImpl(Object[] args) {
            SavedState state = (SavedState) args[0];
            Set<SelectInfo> set = (Set<SelectInfo>) args[1];
            int current = savePhaseA;
            int i = current & 0x4d;
            int i1 = current ^ 0x4d | i;
            int i2 = ((i & i1) + (i1 | i)) % 128;
            savePhaseB = i2;
            state.selected = set;
            int i3 = i2 & 0x3f;
            int i4 = (i2 ^ 0x3f | i3) << 1;
            int i5 = -(~i3 & (i2 | 0x3f));
            int i6 = (i4 ^ i5) + ((i4 & i5) << 1);
            savePhaseA = i6 % 128;
            if (i6 % 2 == 0) {
                throw null;
            }
            return null;
        }

        /**
         * Selects the saved state step from the key arguments.
         */
        public static Object dispatchState(Object[] args, int i, int i1, int i2) {
            int i3 = ~i;
            int i4 = ~i2;
            int i5 = ~i1;
            int i6 = ~(i | i5 | i2);
            int i7 = i * 714 + i1 * -712 + (~(i3 | i1) | ~(i3 | i4) | i6) * -713 + i6 * 1426 + ~(i5 | i4) * 713;
            Object result;
            if (i7 != 1) {
                if (i7 != 2) {
                    if (i7 != 3) {
                        SavedState state = (SavedState) args[0];
                        int i8 = (savePhaseB + 105) % 128;
                        savePhaseA = i8;
                        int i9 = i8 | 0x1d;
                        int i10 = i9 << 1;
                        int i11 = -(~(i8 & 0x1d) & i9);
                        savePhaseB = ((i10 ^ i11) + ((i11 & i10) << 1)) % 128;
                        result = 0;
                    } else {
                        result = writeImpl(args);
                    }
                } else {
                    result = setSelectedImpl(args);
                }
            } else {
                result = getSelectedImpl(args);
            }
            return result;
        }

        /**
         * Returns the stored set itself, so a caller that modifies it changes the saved state.
         */
        private static Object getSelectedImpl(Object[] args) {
            SavedState state = (SavedState) args[0];
            int current = savePhaseA;
            int i = current ^ 0x61;
            int i1 = (current & 0x61) << 1;
            int i2 = ((i | i1) << 1) - (i1 ^ i);
            int i3 = i2 % 128;
            savePhaseB = i3;
            int i4 = i2 % 2;
            Set<SelectInfo> selectedInfos = state.selected;
            if (i4 != 0) {
                throw null;
            }
            int i5 = i3 & 0x5d;
            int i6 = -(-(i3 | 0x5d));
            savePhaseA = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
            return selectedInfos;
        }

        @Override
        public final int describeContents() {
            return ((Integer) dispatchState(new Object[]{this}, 1548247229, -1548247229,
                    System.identityHashCode(this))).intValue();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            dispatchState(new Object[]{this, parcel, Integer.valueOf(i)}, 68763302, -68763299, i);
        }

        /**
         * Reads the super state first, matching writeImpl. SelectInfo's class loader is supplied
         * so the array entries can be rebuilt as SelectInfo.
         */
        SavedState(Parcel parcel) {
            super(parcel);
            Parcelable[] readParcelableArray = parcel.readParcelableArray(SelectInfo.class.getClassLoader());
            if (readParcelableArray != null) {
                int length = readParcelableArray.length;
                int i;
                // The step computes i2 + 2 and the update takes one off again.
                for (int i2 = 0; i2 < length; i2 = ~i + (i << 1)) {
                    Parcelable parcelable = readParcelableArray[i2];
                    // Each entry is cast to SelectInfo and added in parcel order. The
                    // LinkedHashSet drops any repeats, and a null array leaves the set empty.
                    selected.add((SelectInfo) parcelable);
                    int i3 = i2 & ~0x2c;
                    int i4 = -(-(i2 ^ 0xffffffd3 | i3));
                    i = ((i3 | i4) << 1) - (i4 ^ i3) + 47;
                }
            }
        }

        /**
         * The key sum -1610370336 + 1610370338 = 2 goes to setSelectedImpl.
         */
        final void setSelected(Set<SelectInfo> set) {
            dispatchState(new Object[]{this, set}, -1610370336, 1610370338, System.identityHashCode(this));
        }

        /**
         * The key sum 441073855 + -441073854 = 1 goes to getSelectedImpl.
         */
        final Set<SelectInfo> getSelected() {
            return (Set<SelectInfo>) dispatchState(new Object[]{this}, 441073855, -441073854,
                    System.identityHashCode(this));
        }

        /**
         * The static writeImpl cannot use super, so this instance method gives it access to
         * BaseSavedState.writeToParcel.
         */
        private void superWriteToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
        }
    }

    /**
     * Holder for multi-select rows. A row click flips the checkbox, and the resulting check change
     * adds the row's item to the selection or removes it.
     */
    final class CheckedListener extends ItemHolder {
        private static int multiPhaseA;
        private static int multiPhaseB = 1;
        private final SelectChallengeView outer;

        CheckedListener(View view) {
            super(view);
            outer = SelectChallengeView.this;
        }

        /**
         * Reads args as [holder, checkbox, isChecked]. The item is taken from the checkbox tag
         * that bindInfo set, so the tag must be bound before the box can change.
         */
        private static Object toggleImpl(Object[] args) {
            CheckedListener listener = (CheckedListener) args[0];
            View button = (CompoundButton) args[1];
            boolean isChecked = (Boolean) args[2];
            int i = multiPhaseB + 11;
            multiPhaseA = i % 128;
            if (i % 2 != 0) {
                SelectInfo selectInfo = (SelectInfo) button.getTag();
                throw null;
            }
            SelectInfo selectInfo = (SelectInfo) button.getTag();
            // Checked adds the item and unchecked removes it. Because the set ignores duplicates,
            // the callback fired when bindInfo re-checks an already selected row changes nothing.
            if (isChecked) {
                int current = multiPhaseA;
                multiPhaseB = ((current ^ 0x21) + ((current & 0x21) << 1)) % 128;
                listener.outer.addSelected(selectInfo);
                multiPhaseA = (multiPhaseB + 41) % 128;
                return null;
            }
            listener.outer.removeSelected(selectInfo);
            int current = multiPhaseB;
            int i1 = (current & ~0xb | ~current & 0xb) + ((current & 0xb) << 1);
            multiPhaseA = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return null;
        }

        /**
         * Selects the toggle or the click handling from the key arguments.
         */
        public static Object dispatchToggle(Object[] args, int i, int i1, int i2) {
            int i3 = ~i;
            int i4 = ~i1;
            return i * 70 + i1 * -68 + (~(i3 | i4 | i2) | ~(i | i1 | i2)) * 69
                    + (~(i1 | i2) | (~(i3 | i2) | ~(i3 | i1))) * -69 + ~(i | i4) * 69 != 1 ? toggleImpl(args)
                    : clickImpl(args);
        }

        /**
         * A click anywhere on the row inverts the checkbox: checked becomes the opposite of
         * isChecked.
         */
        private static Object clickImpl(Object[] args) {
            ItemHolder holder = (CheckedListener) args[0];
            View view = (View) args[1];
            int i = multiPhaseA;
            int i1 = i & ~0x6f | ~i & 0x6f;
            int i2 = (i & 0x6f) << 1;
            int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
            multiPhaseB = i3 % 128;
            CompoundButton box;
            boolean checked;
            resolve: {
                if (i3 % 2 == 0) {
                    box = holder.checkBox;
                    boolean wasChecked = box.isChecked();
                    int i4 = 45 / 0;
                    if (!wasChecked) {
                        multiPhaseA = (-2 - ~(multiPhaseB + 92)) % 128;
                        checked = true;
                        break resolve;
                    }
                } else {
                    box = holder.checkBox;
                    if (!box.isChecked()) {
                        multiPhaseA = (-2 - ~(multiPhaseB + 92)) % 128;
                        checked = true;
                        break resolve;
                    }
                }
                int current = multiPhaseB;
                int i4 = current & 0xf;
                multiPhaseA = (((current ^ 0xf | i4) << 1) - ((current | 0xf) & ~i4)) % 128;
                checked = false;
            }
            // setChecked calls the checkbox's listener when the state actually changes. That
            // listener is this holder, so the set is updated through toggleImpl rather than here.
            box.setChecked(checked);
            int current = multiPhaseB;
            int i5 = ((current | 0x63) << 1) - (current ^ 0x63);
            multiPhaseA = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 79 / 0;
            }
            return null;
        }

        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            dispatchToggle(new Object[]{this, compoundButton, Boolean.valueOf(z)}, 2056019263, -2056019263,
                    System.identityHashCode(this));
        }

        @Override
        public final void onClick(View view) {
            dispatchToggle(new Object[]{this, view}, 1717519898, -1717519897, System.identityHashCode(this));
        }
    }

    /**
     * Holder for single-select rows. Clicking checks the row, and a change to checked makes that
     * row's item the only selection.
     */
    final class ClickListener extends ItemHolder {
        private static int singlePhaseA;
        private static int singlePhaseB = 1;
        private final SelectChallengeView outer;

        ClickListener(View view) {
            super(view);
            outer = SelectChallengeView.this;
        }

        /**
         * Selects the check or the click handling from the key arguments.
         */
        public static Object dispatchSingle(Object[] args, int i, int i1, int i2) {
            int i3 = ~i;
            int i4 = ~i1;
            return i * -700 + i1 * 702 + ~(i3 | i4) * 701 + (i3 | i1) * -701 + i4 * 701 != 1 ? clickImpl(args)
                    : checkedImpl(args);
        }

        /**
         * Only a change to checked does anything. Unchecking, including the unchecks made by
         * uncheckAll, leaves the set alone.
         */
        private static Object checkedImpl(Object[] args) {
            ClickListener listener = (ClickListener) args[0];
            View button = (CompoundButton) args[1];
            boolean isChecked = (Boolean) args[2];
            int current = singlePhaseB;
            singlePhaseA = (current + 19) % 128;
            if (isChecked) {
                int i = current & 0x47;
                int i1 = (current ^ 0x47 | i) << 1;
                int i2 = -((current | 0x47) & ~i);
                int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
                singlePhaseA = i3 % 128;
                if (i3 % 2 != 0) {
                    SelectInfo selectInfo = (SelectInfo) button.getTag();
                    listener.outer.resetState();
                    listener.outer.addSelected(selectInfo);
                    listener.outer.uncheckAll();
                    listener.outer.checkItem(selectInfo);
                    throw null;
                }
                // The order gives radio behaviour. The set is emptied and given just this item,
                // then every attached box is cleared and the matching one re-checked. The re-check
                // fires no further callback because that box is already checked.
                SelectInfo selectInfo = (SelectInfo) button.getTag();
                listener.outer.resetState();
                listener.outer.addSelected(selectInfo);
                listener.outer.uncheckAll();
                listener.outer.checkItem(selectInfo);
                int other = singlePhaseA;
                singlePhaseB = ((other & ~0xb | ~other & 0xb) + ((other & 0xb) << 1)) % 128;
            }
            int latest = singlePhaseB;
            int i = (latest ^ 0x71 | latest & 0x71) << 1;
            int i1 = -(~latest & 0x71 | latest & ~0x71);
            singlePhaseA = ((i ^ i1) + ((i1 & i) << 1)) % 128;
            return null;
        }

        /**
         * A click checks an unchecked box and does nothing to a checked one, so clicking the
         * chosen row again never clears the single selection.
         */
        private static Object clickImpl(Object[] args) {
            ItemHolder holder = (ClickListener) args[0];
            View view = (View) args[1];
            int current = singlePhaseA;
            int i = current | 0x25;
            singlePhaseB = ((i << 1) - ~-(~(current & 0x25) & i) - 1) % 128;
            if (!holder.checkBox.isChecked()) {
                int other = singlePhaseB;
                int i1 = other & 0x77;
                int i2 = (other ^ 0x77 | i1) << 1;
                int i3 = -((other | 0x77) & ~i1);
                singlePhaseA = ((i2 & i3) + (i3 | i2)) % 128;
                // This fires onCheckedChanged with true, which goes through dispatchSingle to
                // checkedImpl and updates the selection.
                holder.checkBox.setChecked(true);
                int latest = singlePhaseB;
                singlePhaseA = (((latest | 0x25) << 1) - (~latest & 0x25 | latest & ~0x25)) % 128;
            }
            int updated = singlePhaseA;
            int i1 = updated & 0x57;
            int i2 = updated ^ 0x57 | i1;
            int i3 = (i1 & i2) + (i2 | i1);
            singlePhaseB = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 44 / 0;
            }
            return null;
        }

        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            dispatchSingle(new Object[]{this, compoundButton, z}, 1461302871, -1461302870, System.identityHashCode(this));
        }

        @Override
        public final void onClick(View view) {
            dispatchSingle(new Object[]{this, view}, -1180603373, 1180603373, System.identityHashCode(this));
        }
    }

    /**
     * Wraps one inflated row. It looks up the value text and the checkbox by id and registers
     * itself for both row clicks and checkbox changes. Subclasses decide what those events do.
     */
    abstract class ItemHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        private static int holderPhaseA;
        private static int holderPhaseB = 1;
        private final SelectChallengeView outer;
        final View itemView;
        private TextView valueView;
        final CompoundButton checkBox;

        ItemHolder(View view) {
            outer = SelectChallengeView.this;
            itemView = view;
            // Listeners are attached in the constructor, before bind. That is why the setChecked
            // call in bindInfo can already fire the subclass callback.
            view.setOnClickListener(this);
            valueView = (TextView) view.findViewById(R.id.textView_value);
            checkBox = (CompoundButton) view.findViewById(R.id.checkBox_selected);
            checkBox.setOnCheckedChangeListener(this);
        }

        /**
         * Reads args as [holder, info]. The key arguments are not read, so any caller reaches the
         * same binding step.
         */
        public static Object bindInfo(Object[] args, int i, int i1, int i2) {
            ItemHolder holder = (ItemHolder) args[0];
            SelectInfo info = (SelectInfo) args[1];
            int current = holderPhaseB;
            holderPhaseA = ((current & 0x3f) + (current | 0x3f)) % 128;
            holder.valueView.setText(info.getValue());
            // The tag must be set before setChecked, because the check callback that setChecked
            // may fire reads the item from this tag. checkItem also finds rows by it.
            holder.checkBox.setTag(info);
            CompoundButton box = holder.checkBox;
            SelectChallengeView view = holder.outer;
            // The key sum -1242450457 + 1242450457 = 0 asks whether info is already selected, so a
            // row that is created again shows the stored selection.
            box.setChecked((Boolean) SelectChallengeView.dispatchSelection(new Object[]{view, info},
                    -1242450457, 1242450457, System.identityHashCode(view)));
            int other = holderPhaseA;
            int i3 = other ^ 0x73;
            int i4 = (other & 0x73) << 1;
            holderPhaseB = ((i3 & i4) + (i4 | i3)) % 128;
            return null;
        }

        /**
         * Binds this row to one item through bindInfo.
         */
        final void bind(SelectInfo info) {
            bindInfo(new Object[]{this, info}, 130337645, -130337645, System.identityHashCode(this));
        }
    }

    /**
     * Serves the fixed list of SelectInfo items to the ListView. Subclasses supply only
     * createHolder, which decides between radio and checkbox rows.
     */
    abstract class InfoAdapter extends BaseAdapter {
        private static int adapterPhaseA;
        private static int adapterPhaseB = 1;
        private final List<SelectInfo> infos;

        InfoAdapter(List<SelectInfo> list) {
            super();
            infos = list;
        }

        /**
         * The key arguments are ignored, and the call always resolves to infoAtImpl.
         */
        public static Object dispatchItem(Object[] args, int i, int i1, int i2) {
            return infoAtImpl(args);
        }

        private SelectInfo infoAt(int i) {
            return (SelectInfo) dispatchItem(new Object[]{this, i}, -329351373, 329351373, i);
        }

        /**
         * Reads args as [adapter, position] and returns the item at that position. A position
         * outside the list fails in List.get.
         */
        private static Object infoAtImpl(Object[] args) {
            InfoAdapter adapter = (InfoAdapter) args[0];
            int position = ((Number) args[1]).intValue();
            int i = adapterPhaseA + 37;
            adapterPhaseB = i % 128;
            int i1 = i % 2;
            SelectInfo info = adapter.infos.get(position);
            if (i1 == 0) {
                throw null;
            }
            int i2 = adapterPhaseB + 59;
            adapterPhaseA = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return info;
        }

        @Override
        public int getCount() {
            adapterPhaseB = (adapterPhaseA + 79) % 128;
            int size = infos.size();
            int current = adapterPhaseA;
            adapterPhaseB = ((current ^ 0x75) + ((current & 0x75) << 1)) % 128;
            return size;
        }

        @Override
        public Object getItem(int i) {
            int current = adapterPhaseA;
            adapterPhaseB = (((current | 0x51) << 1) - (current ^ 0x51)) % 128;
            SelectInfo info = infoAt(i);
            int i1 = adapterPhaseB + 5;
            adapterPhaseA = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 45 / 0;
            }
            return info;
        }

        @Override
        public long getItemId(int i) {
            int current = adapterPhaseB;
            long id = i;
            int i1 = ((current | 0x11) << 1) - (current ^ 0x11);
            adapterPhaseA = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return id;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            int current = adapterPhaseB;
            adapterPhaseA = (((current | 0x7b) << 1) - (current ^ 0x7b)) % 128;
            ItemHolder createHolder = createHolder(viewGroup);
            createHolder.bind(infoAt(i));
            View itemView = createHolder.itemView;
            int other = adapterPhaseA;
            int i1 = other & 0x17;
            int i2 = other ^ 0x17 | i1;
            int i3 = (i1 & i2) + (i2 | i1);
            adapterPhaseB = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return itemView;
        }

        /**
         * Returns a holder around a freshly inflated row, parented to viewGroup only for layout
         * parameters.
         */
        abstract ItemHolder createHolder(ViewGroup viewGroup);
    }
}
