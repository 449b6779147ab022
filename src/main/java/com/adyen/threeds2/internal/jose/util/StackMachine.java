/*
 * Runs single-step stack operations chosen by an integer opcode, so that a caller drives a
 * computation by loading operand fields, calling execute in sequence and reading result or
 * objectResult afterwards. All typed stacks share one stackTop index, so an int and an object
 * pushed one after the other sit at neighbouring indexes of different arrays. Object values can be
 * parked in the fixed high slots and pushed back later. A pop-frame opcode lets values be read
 * back in push order through a separate read cursor.
 */
package com.adyen.threeds2.internal.jose.util;

/**
 * Small interpreter over typed operand stacks. Object slots 8, 9 and 10 act as
 * registers; slots below them form the object stack.
 */
public class StackMachine {
    /**
     * Read cursor for opcodes 4 and 5; stays -1 until opcode 3 sets it, so reading before that
     * fails with ArrayIndexOutOfBoundsException.
     */
    private int readPos;

    /**
     * Int stack indexed by the shared stackTop; eleven slots, so a twelfth push throws
     * ArrayIndexOutOfBoundsException.
     */
    private final int[] intStack = new int[11];

    /**
     * Input for opcodes 3 (frame size) and 6 (value to push); must be set before those calls.
     */
    public int operand;

    /**
     * Output of the int-yielding opcodes 5, 12, 31, 34 and 37; it is overwritten, not accumulated.
     */
    public int result;

    private final long[] longStack = new long[11];

    public long longOperand;

    public long longValue;

    private final float[] floatStack = new float[11];

    public float floatOperand;

    public float floatValue;

    private final double[] doubleStack = new double[11];

    public double doubleOperand;

    public double doubleValue;

    /**
     * Indexes 0 to 7 are the working stack, so object pushes that reach index 8 overwrite the
     * register slots.
     */
    private final Object[] objectStack = new Object[11];

    /**
     * Input pushed by opcode 1 and used as the sole entry after the reset in opcode 40.
     */
    public Object objectOperand;

    /**
     * Output of opcodes 4 and 15; the source slot is nulled when the value is taken.
     */
    public Object objectResult;

    /**
     * Fills registers 8 and 9; the stack starts empty and the read cursor unset.
     */
    public StackMachine(Object obj, Object obj2) {
        this.objectStack[8] = obj;
        this.objectStack[9] = obj2;
        this.stackTop = 0;
        this.readPos = -1;
    }

    /**
     * Next free index, shared by every typed stack.
     */
    private int stackTop;

    /**
     * Only register 8 is filled; register 9 stays null until opcode 9 or 23 writes it.
     */
    public StackMachine(Object obj) {
        this.objectStack[8] = obj;
        this.stackTop = 0;
        this.readPos = -1;
    }

    /**
     * Applies one opcode and returns 0 when it is handled; any other value is returned unchanged
     * so the caller can detect it, and 0 itself also comes back as 0.
     */
    public int execute(int i) {
        switch (i) {
            case 1: {
                Object[] objects = this.objectStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                objects[top] = this.objectOperand;
                return 0;
            }
            case 2: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = 2;
                return 0;
            }
            case 3:
                // Drops the top operand entries and points the read cursor at the first of them;
                // with stackTop 5 and operand 2 both become 3, and opcodes 4 and 5 then read index
                // 3, then 4.
                this.readPos = this.stackTop - this.operand;
                this.stackTop = this.readPos;
                return 0;
            case 4: {
                Object[] objects = this.objectStack;
                int pos = this.readPos;
                this.readPos = pos + 1;
                Object value = objects[pos];
                // Clearing the slot releases the reference, since the frame has already been
                // popped.
                objects[pos] = null;
                this.objectResult = value;
                return 0;
            }
            case 5:
                this.result = this.intStack[this.readPos++];
                return 0;
            case 6: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = this.operand;
                return 0;
            }
            case 7: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                ints[top] = 0;
                // Pushes two zero ints in one step, advancing stackTop by two.
                this.stackTop = top + 2;
                ints[top + 1] = 0;
                return 0;
            }
            case 8: {
                this.stackTop--;
                int[] ints = this.intStack;
                int top = this.stackTop;
                // Pops one int and adds it into the one below; sums wrap on int overflow.
                ints[top - 1] = ints[top - 1] + ints[top];
                return 0;
            }
            case 9: {
                Object[] objects = this.objectStack;
                int top = this.stackTop;
                // Copies the top object into register 9 without popping it, then pushes register 8
                // above it.
                objects[top] = objects[top - 1];
                Object value = objects[top];
                objects[top] = null;
                objects[9] = value;
                this.stackTop = top + 1;
                objects[top] = objects[8];
                return 0;
            }
            case 10:
                this.objectStack[this.stackTop++] = null;
                return 0;
            case 11: {
                Object[] objects = this.objectStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                objects[top] = objects[top - 1];
                return 0;
            }
            case 12: {
                this.stackTop--;
                int top = this.stackTop;
                Object[] objects = this.objectStack;
                Object value = objects[top];
                objects[top] = null;
                // Pops an object and reports 1 when it is non-null, 0 when null.
                this.result = value == null ? 0 : 1;
                return 0;
            }
            case 13: {
                int top = this.stackTop;
                Object[] objects = this.objectStack;
                Object upper = objects[top - 1];
                // Swaps the top two objects; the nulling between steps leaves the final order the
                // same.
                objects[top - 1] = null;
                Object lower = objects[top - 2];
                objects[top - 2] = null;
                objects[top - 1] = lower;
                objects[top - 2] = upper;
                return 0;
            }
            case 14: {
                int top = --this.stackTop;
                this.objectStack[top] = null;
                return 0;
            }
            case 15: {
                int top = this.stackTop;
                // Takes the top object into objectResult and nulls its slot without lowering
                // stackTop.
                Object value = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                this.objectResult = value;
                return 0;
            }
            case 16: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = 25;
                return 0;
            }
            case 17: {
                float[] floats = this.floatStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                floats[top] = this.floatOperand;
                return 0;
            }
            case 18: {
                float[] floats = this.floatStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                floats[top] = 0.0f;
                return 0;
            }
            case 19: {
                this.stackTop--;
                int[] ints = this.intStack;
                float[] floats = this.floatStack;
                int top = this.stackTop;
                float f = floats[top - 1];
                float f2 = floats[top];
                // Pops a float and compares it with the one below, storing 1, 0 or -1 in the int
                // stack at that index; a NaN on either side makes both tests false and gives -1.
                ints[top - 1] = f > f2 ? 1 : f == f2 ? 0 : -1;
                return 0;
            }
            case 20: {
                this.stackTop--;
                Object[] objects = this.objectStack;
                int top = this.stackTop;
                Object value = objects[top];
                objects[top] = null;
                objects[10] = value;
                return 0;
            }
            case 21: {
                int top = this.stackTop;
                Object[] objects = this.objectStack;
                // Replaces the top object with register 10; stackTop is left unchanged.
                objects[top - 1] = null;
                this.stackTop = top;
                objects[top - 1] = objects[10];
                return 0;
            }
            case 22: {
                Object[] objects = this.objectStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                objects[top] = objects[9];
                return 0;
            }
            case 23: {
                this.stackTop--;
                int top = this.stackTop;
                Object[] objects = this.objectStack;
                Object value = objects[top];
                objects[top] = null;
                objects[9] = value;
                return 0;
            }
            case 24: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                ints[top] = 2;
                this.stackTop = top;
                // Replaces the top int with its remainder by 2 in place; 7 gives 1, and -7 gives
                // -1 because Java's remainder keeps the dividend's sign.
                ints[top - 1] = ints[top - 1] % ints[top];
                return 0;
            }
            case 25:
                return 0;
            case 26: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                ints[top] = 2;
                ints[top + 1] = 2;
                this.stackTop = top + 1;
                // Always pushes 0, since 2 % 2 is computed in place.
                ints[top] = ints[top] % ints[top + 1];
                return 0;
            }
            case 27: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = 73;
                return 0;
            }
            case 28: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                // Duplicates the top int.
                ints[top] = ints[top - 1];
                return 0;
            }
            case 29: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = 128;
                return 0;
            }
            case 30: {
                this.stackTop--;
                int[] ints = this.intStack;
                int top = this.stackTop;
                // Pops the divisor and leaves the remainder below it; a zero divisor throws
                // ArithmeticException.
                ints[top - 1] = ints[top - 1] % ints[top];
                return 0;
            }
            case 31: {
                int top = --this.stackTop;
                // Pops an int and reports 1 for non-zero, 0 for zero; opcode 34 gives the inverse.
                this.result = this.intStack[top] == 0 ? 0 : 1;
                return 0;
            }
            case 32: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                ints[top] = 4;
                ints[top + 1] = 2;
                // Always pushes 2, computed as 4 - 2.
                ints[top] = ints[top] - ints[top + 1];
                this.stackTop++;
                return 0;
            }
            case 33: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                ints[top] = 1;
                int below = top - 1;
                // Adds 1 to the top int and duplicates it, so 5 becomes 6 with another 6 above it.
                ints[below] = ints[below] + ints[top];
                this.stackTop++;
                ints[top] = ints[top - 1];
                return 0;
            }
            case 34: {
                int top = this.stackTop - 1;
                this.stackTop = top;
                this.result = this.intStack[top] == 0 ? 1 : 0;
                return 0;
            }
            case 35: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = 113;
                return 0;
            }
            case 36: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                ints[top] = 128;
                this.stackTop = top;
                // Reduces the top int modulo 128 in place, so 300 becomes 44.
                ints[top - 1] = ints[top - 1] % ints[top];
                return 0;
            }
            case 37:
                this.stackTop--;
                this.result = this.intStack[this.stackTop];
                return 0;
            case 38:
                this.intStack[this.stackTop++] = 0;
                return 0;
            case 39:
                this.intStack[this.stackTop++] = 1;
                return 0;
            case 40:
                // Nulls every slot below stackTop, then leaves objectOperand as the single entry;
                // register slots are kept only while stackTop is at most 8.
                for (int index = this.stackTop - 1; index >= 0; index--) {
                    this.objectStack[index] = null;
                }
                this.stackTop = 1;
                this.objectStack[this.stackTop - 1] = this.objectOperand;
                return 0;
            case 41: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = 4;
                return 0;
            }
            case 42: {
                this.stackTop--;
                int[] ints = this.intStack;
                int top = this.stackTop;
                // Pops the subtrahend and subtracts it from the int below.
                ints[top - 1] = ints[top - 1] - ints[top];
                return 0;
            }
            case 43: {
                Object[] objects = this.objectStack;
                int top = this.stackTop;
                // Copies the top object into register 10 without popping, then pushes register 9.
                objects[top] = objects[top - 1];
                Object value = objects[top];
                objects[top] = null;
                objects[10] = value;
                this.stackTop = top + 1;
                objects[top] = objects[9];
                return 0;
            }
            case 44: {
                Object[] objects = this.objectStack;
                int top = this.stackTop;
                objects[top] = objects[10];
                // Pushes register 10, then register 8 above it.
                this.stackTop = top + 2;
                objects[top + 1] = objects[8];
                return 0;
            }
            case 45: {
                Object[] objects = this.objectStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                objects[top] = objects[10];
                return 0;
            }
            case 46: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                ints[top] = 27;
                // Adds 27 to the top int and duplicates it, so 3 becomes 30 with another 30 above
                // it.
                ints[top - 1] = ints[top - 1] + ints[top];
                this.stackTop = top + 1;
                ints[top] = ints[top - 1];
                return 0;
            }
            case 47: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = 3;
                return 0;
            }
            case 48: {
                Object[] objects = this.objectStack;
                int top = this.stackTop;
                objects[top] = objects[top - 1];
                // Copies the top object into register 10; stackTop stays the same and the object
                // remains on the stack.
                this.stackTop = top;
                Object value = objects[top];
                objects[top] = null;
                objects[10] = value;
                return 0;
            }
            case 49: {
                Object[] objects = this.objectStack;
                int top = this.stackTop;
                // Puts register 8 in the object stack and 0 in the int stack one index higher,
                // advancing stackTop by two.
                objects[top] = objects[8];
                int[] ints = this.intStack;
                this.stackTop = top + 2;
                ints[top + 1] = 0;
                return 0;
            }
            case 50: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = 64;
                return 0;
            }
            case 51: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = 28;
                return 0;
            }
            default:
                return i;
        }
    }
}
