/*
 * Declares a table of public static int values and int arrays. Each one is fixed by a literal
 * initializer that runs once, when the class is first initialized, and no code here reads,
 * combines or checks them. The scalar fields form letter-and-digit families, and many have a
 * partner ending in lower; fields written without an initializer hold 0. Each non-empty array
 * lists its values in ascending order, and several arrays share single values or whole runs.
 * Nothing is final, so any code that can see the class may reassign a field or overwrite an array
 * element, and every later reader of the class sees that change.
 */
package app.res;

/**
 * The class is abstract, so it cannot be created with new directly; its public constructor can
 * only run through a subclass. The fields are static and not final, so they are not compile-time
 * constants. Other classes therefore read the current value at run time and do not keep inlined
 * copies, and a reassignment made anywhere is visible everywhere the class is used.
 */
public abstract class ResourceIds {
    /**
     * The first field of each letter group is not derived from any other field. resA0 through
     * resE0 run 17, 18, 19, 20, 21, and then resF0 jumps to 23. Their lower partners run 10
     * through 15 without a gap. Editing one literal does not shift any neighbour, so a change that
     * must keep a run in step has to be made to each field by hand.
     */
    public static int resA0 = 17;
    /**
     * The lower partners follow their own runs, separate from the unsuffixed fields. Not every
     * name has both forms: resA2 and resA3 have no lower partner, and resC4lower has no resC4. A
     * name that is not declared makes any reference to it fail to compile; it does not quietly
     * read as 0.
     */
    public static int resA0lower = 10;
    /**
     * The digit-1 families do not run in step with their partners. resA1, resB1 and resC1 are 39,
     * 40 and 41. The lower partners rise by exactly one per letter, from resA1lower at 12 up to
     * resZ1lower at 37.
     */
    public static int resA1 = 39;
    public static int resA1lower = 12;
    /**
     * The digit-2 fields rise by one from resA2 at 9 to resD2 at 12, then jump to 15 at resE2 and
     * 16 at resF2. Later letters reuse small values; resK2 is 1, for example. Only the literal
     * gives the value, never the position in the list.
     */
    public static int resA2 = 9;
    /**
     * The digit-3 fields rise by one per letter from resA3 at 3 to resN3 at 16. resO3 then jumps
     * to 19, and resP3 and resQ3 follow at 20 and 21. From resT3 on, the values start again at 1.
     */
    public static int resA3 = 3;
    public static int resA4 = 11;
    public static int resA4lower = 4;
    /**
     * The digit-6 fields rise from resA6 at 2 to resF6 and beyond, one per letter where a field is
     * declared. Letters without an unsuffixed digit-6 field, such as resF6lower's group, break the
     * run without any placeholder.
     */
    public static int resA6 = 2;
    /**
     * The digit-7 fields form an unbroken run. resA7 is 8, and each following letter adds one, up
     * to resZ7 at 33. That gives 26 fields with 26 distinct values.
     */
    public static int resA7 = 8;
    /**
     * resA8 and resB8 are 60 and 61, then resC8 skips to 64 and the run continues to resL8 at 73.
     * The lower partners rise by one per letter, from resA8lower at 34 to resZ8lower at 59.
     */
    public static int resA8 = 60;
    public static int resA8lower = 34;
    public static int resB0 = 18;
    public static int resB0lower = 11;
    public static int resB1 = 40;
    public static int resB1lower = 13;
    public static int resB2 = 10;
    public static int resB3 = 4;
    public static int resB4 = 12;
    public static int resB4lower = 5;
    /**
     * This field has no initializer, so Java gives it the default value 0. That value cannot be
     * told apart from a field written as = 0. Code that treats 0 as a special case sees the same
     * thing for every field declared this way.
     */
    public static int resB5lower;
    public static int resB6 = 3;
    public static int resB6lower;
    public static int resB7 = 9;
    public static int resB8 = 61;
    public static int resB8lower = 35;
    public static int resC0 = 19;
    public static int resC0lower = 12;
    public static int resC1 = 41;
    public static int resC1lower = 14;
    public static int resC2 = 11;
    public static int resC3 = 5;
    /**
     * resC4lower is 7 while resD4lower is 8 and resE4lower is 9. resB4lower is 5, so the value 6
     * does not appear in this run.
     */
    public static int resC4lower = 7;
    public static int resC5lower = 1;
    public static int resC6 = 4;
    public static int resC6lower = 3;
    public static int resC7 = 10;
    /**
     * resC7lower is 0 by default, yet resD7lower is 1 and resE7lower is 2. The lower run for digit
     * 7 rises by one per letter from there until resM7lower at 10, then becomes 12 at resN7lower.
     */
    public static int resC7lower;
    public static int resC8 = 64;
    public static int resC8lower = 36;
    public static int resD0 = 20;
    public static int resD0lower = 13;
    public static int resD1lower = 15;
    public static int resD2 = 12;
    public static int resD3 = 6;
    /**
     * resD4 has no initializer, so it reads 0 while its partner resD4lower is 8. A zero here does
     * not mean the partner is also zero.
     */
    public static int resD4;
    public static int resD4lower = 8;
    public static int resD5lower = 2;
    public static int resD6 = 5;
    public static int resD6lower = 4;
    public static int resD7 = 11;
    public static int resD7lower = 1;
    public static int resD8 = 65;
    public static int resD8lower = 37;
    public static int resE0 = 21;
    public static int resE0lower = 14;
    /**
     * resE1 defaults to 0. The unsuffixed digit-1 values then start over: resF1 is 1, resG1 is 2,
     * and so on up to resK1 at 6.
     */
    public static int resE1;
    public static int resE1lower = 16;
    public static int resE2 = 15;
    public static int resE3 = 7;
    /**
     * Small values repeat across many unrelated fields. For example, 1 is held by resE4, resF1,
     * resH, resC5lower and many others. A value therefore cannot be mapped back to a single field
     * name.
     */
    public static int resE4 = 1;
    public static int resE4lower = 9;
    public static int resE5;
    public static int resE6 = 6;
    public static int resE6lower = 7;
    public static int resE7 = 12;
    public static int resE7lower = 2;
    public static int resE8 = 66;
    public static int resE8lower = 38;
    public static int resF0 = 23;
    public static int resF0lower = 15;
    public static int resF1 = 1;
    public static int resF1lower = 17;
    public static int resF2 = 16;
    public static int resF3 = 8;
    public static int resF4 = 2;
    public static int resF4lower = 10;
    public static int resF6lower = 8;
    public static int resF7 = 13;
    public static int resF7lower = 3;
    public static int resF8 = 67;
    public static int resF8lower = 39;
    /**
     * resG0lower is 16, which is also the value of resZ0lower further down. Equal values in
     * different families are not linked; changing one leaves the other as it is.
     */
    public static int resG0lower = 16;
    public static int resG1 = 2;
    public static int resG1lower = 18;
    public static int resG3 = 9;
    public static int resG4 = 3;
    public static int resG5lower;
    public static int resG6lower = 9;
    public static int resG7 = 14;
    public static int resG7lower = 4;
    public static int resG8 = 68;
    public static int resG8lower = 40;
    /**
     * The single-letter fields rise by one from resH at 1 to resO at 8. There is no resP, and resQ
     * has no initializer, so it reads 0. The run then starts again at resR with 1 and goes up to
     * resZ at 9.
     */
    public static int resH = 1;
    public static int resH1 = 3;
    public static int resH1lower = 19;
    /**
     * resH2 and resH2lower both lack initializers, so both read 0.
     */
    public static int resH2;
    public static int resH2lower;
    public static int resH3 = 10;
    public static int resH4 = 4;
    public static int resH4lower;
    public static int resH5lower = 1;
    public static int resH6lower = 10;
    public static int resH7 = 15;
    public static int resH7lower = 5;
    public static int resH8 = 69;
    public static int resH8lower = 41;
    public static int resI = 2;
    public static int resI1 = 4;
    public static int resI1lower = 20;
    public static int resI2lower = 2;
    public static int resI3 = 11;
    public static int resI4 = 6;
    public static int resI4lower = 1;
    /**
     * resI5 and resI6 default to 0, while their lower partners hold 2 and 11.
     */
    public static int resI5;
    public static int resI5lower = 2;
    public static int resI6;
    public static int resI6lower = 11;
    public static int resI7 = 16;
    public static int resI7lower = 6;
    public static int resI8 = 70;
    public static int resI8lower = 42;
    public static int resJ = 3;
    /**
     * resJ0 is 3, but resJ0lower has no initializer and reads 0.
     */
    public static int resJ0 = 3;
    public static int resJ0lower;
    public static int resJ1 = 5;
    public static int resJ1lower = 21;
    public static int resJ2;
    public static int resJ2lower = 3;
    public static int resJ3 = 12;
    public static int resJ3lower;
    public static int resJ4 = 7;
    public static int resJ4lower = 2;
    public static int resJ5lower = 3;
    public static int resJ6 = 1;
    public static int resJ6lower = 16;
    public static int resJ7 = 17;
    public static int resJ7lower = 7;
    public static int resJ8 = 71;
    public static int resJ8lower = 43;
    public static int resK = 4;
    /**
     * The digit-0 lower run rises by one per letter from resK0lower at 1 to resZ0lower at 16.
     * resJ0lower, the field before it, reads 0 by default.
     */
    public static int resK0lower = 1;
    public static int resK1 = 6;
    public static int resK1lower = 22;
    public static int resK2 = 1;
    public static int resK2lower = 4;
    public static int resK3 = 13;
    public static int resK3lower = 1;
    public static int resK4 = 8;
    public static int resK4lower = 3;
    public static int resK5lower = 4;
    public static int resK6 = 2;
    public static int resK6lower = 17;
    public static int resK7 = 18;
    public static int resK7lower = 8;
    public static int resK8 = 72;
    public static int resK8lower = 44;
    public static int resL = 5;
    /**
     * resLlower reads 0 by default. The single-letter lower fields then rise by one from resMlower
     * at 1 to resTlower at 8. resWlower is also left at 0, and the count restarts with resXlower
     * at 1 and resYlower at 2.
     */
    public static int resLlower;
    public static int resL0;
    public static int resL0lower = 2;
    public static int resL1lower = 23;
    public static int resL2lower = 5;
    public static int resL3 = 14;
    public static int resL4 = 9;
    public static int resL4lower = 4;
    public static int resL5;
    public static int resL6 = 3;
    public static int resL6lower = 24;
    public static int resL7 = 19;
    public static int resL7lower = 9;
    public static int resL8 = 73;
    public static int resL8lower = 45;
    public static int resM = 6;
    public static int resMlower = 1;
    public static int resM0lower = 3;
    public static int resM1lower = 24;
    public static int resM2lower = 6;
    public static int resM3 = 15;
    public static int resM4 = 10;
    public static int resM4lower = 5;
    public static int resM6 = 4;
    public static int resM6lower = 27;
    public static int resM7 = 20;
    public static int resM7lower = 10;
    /**
     * resM8lower has no unsuffixed resM8 beside it. resN8 is declared without an initializer and
     * reads 0.
     */
    public static int resM8lower = 46;
    public static int resN = 7;
    public static int resNlower = 2;
    public static int resN0lower = 4;
    public static int resN1;
    public static int resN1lower = 25;
    public static int resN3 = 16;
    public static int resN4lower = 6;
    public static int resN5;
    public static int resN6 = 5;
    public static int resN7 = 21;
    public static int resN7lower = 12;
    public static int resN8;
    public static int resN8lower = 47;
    public static int resO = 8;
    public static int resOlower = 3;
    public static int resO0;
    public static int resO0lower = 5;
    public static int resO1 = 1;
    public static int resO1lower = 26;
    public static int resO2;
    public static int resO2lower;
    public static int resO3 = 19;
    public static int resO4lower = 7;
    /**
     * The digit-5 unsuffixed fields rise by one per letter from resO5 at 1 to resZ5 at 12. There
     * is no gap, because every letter from O to Z has one.
     */
    public static int resO5 = 1;
    public static int resO6 = 6;
    public static int resO6lower;
    public static int resO7 = 22;
    public static int resO7lower = 14;
    public static int resO8 = 1;
    public static int resO8lower = 48;
    public static int resPlower = 4;
    /**
     * The digit-0 unsuffixed fields restart here: resP0 is 1 and each following letter adds one,
     * up to resZ0 at 11. resO0, just above, defaults to 0.
     */
    public static int resP0 = 1;
    public static int resP0lower = 6;
    public static int resP1lower = 27;
    public static int resP2 = 1;
    public static int resP2lower = 1;
    public static int resP3 = 20;
    public static int resP3lower;
    public static int resP4lower = 8;
    public static int resP5 = 2;
    public static int resP6 = 7;
    public static int resP6lower = 1;
    public static int resP7 = 23;
    public static int resP8 = 2;
    public static int resP8lower = 49;
    /**
     * resQ has no initializer and reads 0, although its partner resQlower is 5.
     */
    public static int resQ;
    public static int resQlower = 5;
    public static int resQ0 = 2;
    public static int resQ0lower = 7;
    public static int resQ1;
    public static int resQ1lower = 28;
    public static int resQ2 = 2;
    public static int resQ3 = 21;
    public static int resQ3lower = 1;
    public static int resQ4;
    public static int resQ4lower = 9;
    public static int resQ5 = 3;
    public static int resQ6 = 8;
    public static int resQ6lower = 2;
    public static int resQ7 = 24;
    public static int resQ7lower;
    public static int resQ8lower = 50;
    public static int resR = 1;
    public static int resRlower = 6;
    public static int resR0 = 3;
    public static int resR0lower = 8;
    public static int resR1 = 1;
    public static int resR1lower = 29;
    public static int resR2lower;
    public static int resR3lower = 2;
    public static int resR4 = 1;
    public static int resR5 = 4;
    public static int resR6 = 9;
    public static int resR6lower = 3;
    public static int resR7 = 25;
    public static int resR8lower = 51;
    public static int resS = 2;
    public static int resSlower = 7;
    public static int resS0 = 4;
    public static int resS0lower = 9;
    public static int resS1 = 2;
    public static int resS1lower = 30;
    public static int resS2lower = 1;
    /**
     * resS3, resS4lower and resS7lower all lack initializers and read 0.
     */
    public static int resS3;
    public static int resS3lower = 3;
    public static int resS4lower;
    public static int resS5 = 5;
    public static int resS6lower = 4;
    public static int resS7 = 26;
    public static int resS7lower;
    public static int resS8lower = 52;
    public static int resT = 3;
    public static int resTlower = 8;
    public static int resT0 = 5;
    public static int resT0lower = 10;
    public static int resT1lower = 31;
    public static int resT2lower = 2;
    public static int resT3 = 1;
    public static int resT3lower = 4;
    public static int resT4;
    public static int resT4lower = 1;
    public static int resT5 = 6;
    public static int resT6lower = 5;
    public static int resT7 = 27;
    public static int resT7lower = 1;
    public static int resT8lower = 53;
    public static int resU = 4;
    public static int resU0 = 6;
    public static int resU0lower = 11;
    public static int resU1lower = 32;
    public static int resU2lower = 3;
    public static int resU3 = 2;
    public static int resU3lower = 5;
    public static int resU4 = 1;
    public static int resU4lower = 2;
    public static int resU5 = 7;
    public static int resU6lower = 6;
    public static int resU7 = 28;
    public static int resU7lower = 2;
    public static int resU8lower = 54;
    public static int resV = 5;
    public static int resV0 = 7;
    public static int resV0lower = 12;
    public static int resV1lower = 33;
    public static int resV2lower = 4;
    public static int resV3 = 3;
    public static int resV3lower = 6;
    public static int resV4lower = 3;
    public static int resV5 = 8;
    public static int resV6lower = 7;
    public static int resV7 = 29;
    public static int resV7lower = 3;
    public static int resV8lower = 55;
    public static int resW = 6;
    public static int resWlower;
    public static int resW0 = 8;
    public static int resW0lower = 13;
    public static int resW1lower = 34;
    public static int resW2lower = 5;
    public static int resW4lower = 4;
    public static int resW5 = 9;
    public static int resW6lower = 8;
    public static int resW7 = 30;
    public static int resW7lower = 4;
    public static int resW8lower = 56;
    public static int resX = 7;
    public static int resXlower = 1;
    public static int resX0 = 9;
    public static int resX0lower = 14;
    public static int resX1lower = 35;
    public static int resX2 = 3;
    public static int resX2lower = 6;
    public static int resX3 = 1;
    public static int resX3lower;
    /**
     * resX4 defaults to 0 while resX4lower is 5. resY4 and resZ4 then hold 1 and 2.
     */
    public static int resX4;
    public static int resX4lower = 5;
    public static int resX5 = 10;
    public static int resX6lower = 9;
    public static int resX7 = 31;
    public static int resX7lower = 5;
    public static int resX8lower = 57;
    public static int resY = 8;
    public static int resYlower = 2;
    public static int resY0 = 10;
    public static int resY0lower = 15;
    public static int resY1lower = 36;
    public static int resY2 = 4;
    public static int resY2lower = 7;
    public static int resY3 = 2;
    public static int resY3lower = 1;
    public static int resY4 = 1;
    public static int resY4lower = 6;
    public static int resY5 = 11;
    public static int resY7 = 32;
    public static int resY7lower = 6;
    public static int resY8lower = 58;
    public static int resZ = 9;
    public static int resZ0 = 11;
    public static int resZ0lower = 16;
    public static int resZ1lower = 37;
    public static int resZ2 = 5;
    public static int resZ2lower = 8;
    public static int resZ3 = 3;
    public static int resZ3lower = 2;
    public static int resZ4 = 2;
    public static int resZ4lower = 7;
    public static int resZ5 = 12;
    public static int resZ7 = 33;
    public static int resZ7lower = 7;
    public static int resZ8lower = 59;
    /**
     * Each array initializer below allocates a new array when the class is initialized. Two arrays
     * with equal contents are therefore distinct objects: == is false, and writing an element of
     * one does not touch the other. This array has 29 elements, so valid indexes are 0 through 28.
     */
    public static int[] styleableA = new int[]{2130968665, 2130968672, 2130968673, 2130968923, 2130968924, 2130968925,
            2130968926, 2130968927, 2130968928, 2130968970, 2130968990, 2130968991, 2130969027, 2130969150, 2130969158,
            2130969166, 2130969167, 2130969171, 2130969190, 2130969212, 2130969354, 2130969488, 2130969544, 2130969552,
            2130969553, 2130969702, 2130969706, 2130969843, 2130969857};
    /**
     * A one-element array: index 0 holds its only value, and index 1 throws
     * ArrayIndexOutOfBoundsException. The same value also appears at index 0 of styleableC22 and
     * inside styleableH3 and styleableX5.
     */
    public static int[] styleableB = new int[]{16842931};
    public static int[] styleableC = new int[]{16843071};
    /**
     * An empty array, so any index into it throws ArrayIndexOutOfBoundsException. Its length of 0
     * is the only thing a loop over it will observe.
     */
    public static int[] styleableD = new int[0];
    /**
     * Five of these six values also appear in styleableA, but at other indexes. For example, the
     * third value here, 2130968837, is absent from styleableA, so positions do not line up between
     * the two arrays.
     */
    public static int[] styleableE = new int[]{2130968665, 2130968672, 2130968837, 2130969150, 2130969706, 2130969857};
    public static int[] styleableF = new int[]{2130969054, 2130969196};
    public static int[] styleableG = new int[]{16842994, 2130968743, 2130968746, 2130969342, 2130969343, 2130969484,
            2130969628, 2130969646};
    /**
     * Same six values, in the same order, as styleableU6. It is still a separate array, so editing
     * an element here does not change styleableU6.
     */
    public static int[] styleableH = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] styleableI = new int[]{16842960, 16843161};
    /**
     * The first value here, 16843161, is also the second value of styleableI and the only value of
     * styleableV6. The same value sits at index 0 in two of these arrays and at index 1 in the
     * third.
     */
    public static int[] styleableJ = new int[]{16843161, 16843849, 16843850, 16843851};
    public static int[] styleableK = new int[]{16842964, 16843919, 16844096, 2130969027, 2130969055, 2130969331,
            2130969332, 2130969333, 2130969691};
    public static int[] styleableU = new int[]{2130969682, 2130969683, 2130969687, 2130969688};
    public static int[] styleableV = new int[]{2130969326, 2130969327, 2130969328};
    /**
     * Empty like styleableD, and also a separate object from it. Any index throws, and a loop over
     * it does no work.
     */
    public static int[] styleableZ = new int[0];
    public static int[] styleableA2 = new int[]{16843033, 2130969671, 2130969840, 2130969841};
    public static int[] styleableB2 = new int[]{16843074, 2130969833, 2130969834, 2130969835};
    public static int[] styleableC2 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int[] styleableD2 = new int[]{16842804, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661,
            2130969007, 2130969008, 2130969009, 2130969010, 2130969012, 2130969013, 2130969014, 2130969015, 2130969031,
            2130969090, 2130969128, 2130969137, 2130969242, 2130969335, 2130969750, 2130969806};
    /**
     * This array is ascending, but it has gaps inside its runs. The values rise by one from
     * 2130968578 to 2130968590 and then skip to 2130968592. A position cannot be computed from the
     * first value in the run and must be read from the list.
     */
    public static int[] styleableE2 = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581,
            2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590,
            2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
            2130968610, 2130968616, 2130968628, 2130968629, 2130968630, 2130968631, 2130968655, 2130968715, 2130968735,
            2130968736, 2130968737, 2130968738, 2130968739, 2130968748, 2130968749, 2130968783, 2130968794, 2130968850,
            2130968851, 2130968852, 2130968854, 2130968855, 2130968856, 2130968857, 2130968883, 2130968885, 2130968907,
            2130968938, 2130968987, 2130968988, 2130968989, 2130968996, 2130969002, 2130969020, 2130969021, 2130969024,
            2130969025, 2130969026, 2130969166, 2130969184, 2130969338, 2130969339, 2130969340, 2130969341, 2130969344,
            2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969517,
            2130969518, 2130969519, 2130969543, 2130969545, 2130969560, 2130969562, 2130969563, 2130969564, 2130969596,
            2130969599, 2130969600, 2130969601, 2130969656, 2130969657, 2130969714, 2130969773, 2130969775, 2130969776,
            2130969777, 2130969779, 2130969780, 2130969781, 2130969782, 2130969794, 2130969795, 2130969860, 2130969861,
            2130969863, 2130969864, 2130969929, 2130969943, 2130969944, 2130969945, 2130969946, 2130969947, 2130969948,
            2130969949, 2130969950, 2130969951, 2130969952};
    public static int[] styleableF2 = new int[]{2130968653, 2130968666, 2130968676, 2130968677, 2130968678, 2130968679,
            2130968680, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689,
            2130968690, 2130968691, 2130968692, 2130969168, 2130969169, 2130969241, 2130969414, 2130969419, 2130969494,
            2130969496, 2130969927, 2130969928};
    public static int[] styleableG2 = new int[]{16843065, 2130969155, 2130969191, 2130969428, 2130969618, 2130969620,
            2130969873, 2130969876, 2130969881};
    public static int[] styleableP = new int[]{2130968620, 2130968674, 2130969027, 2130969073, 2130969074, 2130969075,
            2130969076, 2130969077, 2130969078, 2130969079, 2130969159, 2130969424, 2130969487, 2130969509, 2130969511,
            2130969512, 2130969574};
    public static int[] styleableH0 = new int[]{16843072, 2130968913, 2130969206, 2130969605, 2130969613};
    public static int[] styleableI0 = new int[]{16843039, 16843040, 16843840, 2130968674, 2130968701, 2130968702,
            2130968703, 2130968704, 2130968705, 2130968707, 2130968708, 2130968709, 2130968710, 2130969144, 2130969361,
            2130969362, 2130969363, 2130969509, 2130969511, 2130969512, 2130969516, 2130969605, 2130969613, 2130969617};
    public static int[] styleableG0 = new int[]{2130968634};
    public static int[] styleableH02 = new int[]{2130969559, 2130969616};
    public static int[] styleableI02 = new int[]{16843071, 16843072, 2130968759, 2130968760, 2130968761, 2130968763,
            2130968764, 2130968765, 2130968929, 2130968930, 2130968932, 2130968933, 2130968935};
    /**
     * These eleven values are consecutive, so index i holds 2130968767 + i for i from 0 to 10. For
     * example, index 4 holds 2130968771. Inserting or removing one value would break that relation
     * for every later index.
     */
    public static int[] styleableK0 = new int[]{2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772,
            2130968773, 2130968774, 2130968775, 2130968776, 2130968777};
    public static int[] styleableM0 = new int[]{16843016, 2130968780, 2130968781, 2130968782};
    public static int[] styleableN0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968786, 2130968787, 2130968791, 2130968792, 2130968795, 2130968796, 2130968797, 2130968799, 2130968800,
            2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968810, 2130968811, 2130968812, 2130968814,
            2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130969043, 2130969156,
            2130969172, 2130969176, 2130969578, 2130969605, 2130969613, 2130969625, 2130969796, 2130969811};
    /**
     * Seven values: three just above 2130968785, and then 2130969602, 2130969647 and 2130969648,
     * which also appear in styleableR3.
     */
    public static int[] styleableD1 = new int[]{2130968785, 2130968806, 2130968807, 2130968808, 2130969602, 2130969647,
            2130969648};
    public static int[] styleableL1 = new int[]{2130969192, 2130969194, 2130969195};
    public static int[] styleableM1 = new int[]{2130968826, 2130968829};
    public static int[] styleableP1 = new int[]{2130968827, 2130969392, 2130969603};
    public static int[] styleableT1 = new int[]{2130968841, 2130968842, 2130968843, 2130968936, 2130969057, 2130969058,
            2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969072, 2130969139, 2130969418,
            2130969585, 2130969587, 2130969692, 2130969843, 2130969845, 2130969846, 2130969853, 2130969856, 2130969859};
    public static int[] styleableU1 = new int[]{2130969256, 2130969257};
    public static int[] styleableV1 = new int[]{16843173, 16843551, 16844359, 2130968635, 2130969237};
    public static int[] styleableW1 = new int[]{16843015, 2130968740, 2130968750, 2130968751};
    /**
     * This array, styleableY1, styleableA22 and styleableF3 share the long run that starts at
     * 2130969258, but not identically. Here the run is complete through 2130969303, styleableF3
     * lacks 2130969292, and styleableA22 lacks 2130969276 and 2130969299. The same value therefore
     * lands at different indexes in each.
     */
    public static int[] styleableX1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968640, 2130968643, 2130968696, 2130968697, 2130968698, 2130968779, 2130968918, 2130968919, 2130969006,
            2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
            2130969117, 2130969118, 2130969119, 2130969120, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126,
            2130969146, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
            2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274,
            2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
            2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292,
            2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301,
            2130969302, 2130969303, 2130969305, 2130969306, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314,
            2130969315, 2130969316, 2130969319, 2130969330, 2130969478, 2130969479, 2130969525, 2130969532, 2130969541,
            2130969554, 2130969555, 2130969556, 2130969884, 2130969886, 2130969888, 2130969934};
    /**
     * Differs from styleableX1 near its start, with extra values such as 16842965 through 16842969
     * and 16844091 and 16844092. It ends at 2130969330 rather than continuing into higher values,
     * so its indexes do not match styleableX1.
     */
    public static int[] styleableY1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
            16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968696, 2130968697, 2130968698,
            2130968779, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968915, 2130968918, 2130968919,
            2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
            2130969117, 2130969118, 2130969119, 2130969120, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126,
            2130969146, 2130969249, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
            2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
            2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282,
            2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291,
            2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300,
            2130969301, 2130969302, 2130969303, 2130969305, 2130969306, 2130969310, 2130969311, 2130969312, 2130969313,
            2130969314, 2130969315, 2130969316, 2130969319, 2130969324, 2130969330};
    public static int[] styleableZ1 = new int[]{2130968921, 2130969537};
    /**
     * Compared with styleableX1, this array adds 16843189, 16843190 and values such as 2130968914
     * and 2130968986. It drops 2130969276 and 2130969299 from the shared run, so most indexes past
     * the start are shifted.
     */
    public static int[] styleableA22 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
            16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
            16843840, 2130968640, 2130968643, 2130968696, 2130968697, 2130968698, 2130968779, 2130968914, 2130968918,
            2130968919, 2130968986, 2130969006, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113,
            2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969122, 2130969123,
            2130969124, 2130969125, 2130969126, 2130969146, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
            2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271,
            2130969272, 2130969273, 2130969274, 2130969275, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
            2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290,
            2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969300,
            2130969301, 2130969302, 2130969303, 2130969305, 2130969306, 2130969310, 2130969311, 2130969312, 2130969313,
            2130969314, 2130969315, 2130969316, 2130969319, 2130969330, 2130969478, 2130969479, 2130969525, 2130969532,
            2130969541, 2130969556, 2130969886, 2130969888};
    public static int[] styleableB22 = new int[]{2130969236, 2130969690};
    public static int[] styleableC22 = new int[]{16842931, 2130969253, 2130969254, 2130969255, 2130969304, 2130969317,
            2130969318};
    public static int[] styleableD22 = new int[]{2130968652, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968,
            2130968969, 2130968971, 2130968972, 2130968973, 2130969426};
    public static int[] styleableE22 = new int[]{2130968650, 2130968651, 2130968693, 2130968849, 2130969011, 2130969143,
            2130969655, 2130969817};
    public static int[] styleableF22 = new int[]{2130969027};
    public static int[] styleableG22 = new int[]{2130968840, 2130969027, 2130969065, 2130969066, 2130969156, 2130969625,
            2130969638};
    public static int[] styleableN2 = new int[]{2130968699, 2130968700};
    public static int[] styleableQ2 = new int[]{16842766, 2130968674, 2130968675, 2130968714, 2130969027, 2130969043,
            2130969080, 2130969081, 2130969156, 2130969170, 2130969416, 2130969550, 2130969578, 2130969605, 2130969613,
            2130969625, 2130969920};
    /**
     * Holds only the first value of styleableN2, so index 0 agrees between the two arrays, and
     * index 1 exists only in styleableN2.
     */
    public static int[] styleableG2b = new int[]{2130968699};
    public static int[] styleableI2 = new int[]{2130969223, 2130969336};
    public static int[] styleableL2 = new int[]{2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134,
            2130969135};
    public static int[] styleableM2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969127,
            2130969136, 2130969137, 2130969138, 2130969893};
    public static int[] styleableN2b = new int[]{16843017, 16843264, 2130969141};
    /**
     * styleableS2, just below, holds this array's first and last values without the middle one.
     * Index 1 is 16842960 here but 16842961 there.
     */
    public static int[] styleableR2 = new int[]{16842755, 16842960, 16842961};
    public static int[] styleableS2 = new int[]{16842755, 16842961};
    public static int[] styleableT2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] styleableU2 = new int[]{16843173, 16844052};
    public static int[] styleableV2 = new int[]{2130968637, 2130968711, 2130968733, 2130968937, 2130968959, 2130969185,
            2130969186, 2130969187, 2130969188, 2130969507, 2130969580, 2130969581, 2130969582, 2130969936};
    public static int[] styleableW2 = new int[]{2130969361, 2130969362, 2130969363, 2130969509, 2130969511, 2130969512,
            2130969514, 2130969516};
    /**
     * 19 values: ten consecutive values from 16843551 through 16843560, then 16843770, 16843840
     * and seven higher values. The consecutive part lets index i, for i from 0 to 9, be read as
     * 16843551 + i.
     */
    public static int[] styleableA3 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130968963, 2130969142, 2130969478, 2130969480, 2130969884,
            2130969886, 2130969888};
    /**
     * Its first 16 values match styleableD3 exactly, and both arrays have 21 elements. Only the
     * last five differ: here they run from 2130969938 to 2130969942, while in styleableD3 they run
     * from 2130969937 to 2130969941. Index 16 therefore holds 2130969938 here and 2130969937
     * there.
     */
    public static int[] styleableB3 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968963, 2130969142, 2130969478, 2130969480, 2130969886, 2130969888,
            2130969938, 2130969939, 2130969940, 2130969941, 2130969942};
    public static int[] styleableC3 = new int[]{2130968963, 2130969006, 2130969142, 2130969234, 2130969480, 2130969525,
            2130969527, 2130969528, 2130969529, 2130969530, 2130969649, 2130969886};
    public static int[] styleableD3 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968963, 2130969142, 2130969478, 2130969480, 2130969886, 2130969888,
            2130969937, 2130969938, 2130969939, 2130969940, 2130969941};
    public static int[] styleableE3 = new int[]{2130969142, 2130969480, 2130969481, 2130969482, 2130969497, 2130969499,
            2130969500, 2130969890, 2130969891, 2130969892, 2130969931, 2130969932, 2130969933};
    /**
     * Ends with four values, 2130969415 through 2130969431, that the other three large overlapping
     * arrays do not hold. It also skips 2130969292, which styleableC5 does hold.
     */
    public static int[] styleableF3 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843701, 16843702, 2130968696, 2130968697, 2130968698, 2130968779, 2130968918, 2130968919, 2130969146,
            2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
            2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
            2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
            2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969293, 2130969294,
            2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303,
            2130969305, 2130969306, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316,
            2130969319, 2130969330, 2130969415, 2130969421, 2130969427, 2130969431};
    public static int[] styleableG3 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968991,
            2130969000, 2130969422, 2130969624};
    public static int[] styleableH3 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static int[] styleableI3 = new int[]{2130969189, 2130969193};
    public static int[] styleableL3 = new int[]{16843436, 16843437};
    public static int[] styleableM3 = new int[]{2130968667, 2130968668, 2130968669, 2130968670, 2130968674};
    /**
     * Six consecutive values, so index i holds 2130969364 + i for i from 0 to 5.
     */
    public static int[] styleableN3 = new int[]{2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369};
    public static int[] styleableO3 = new int[]{16843296, 16843916, 2130969019, 2130969642, 2130969643, 2130969644,
            2130969645};
    public static int[] styleableW3 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968674,
            2130968675, 2130968947, 2130969027, 2130969171, 2130969173, 2130969174, 2130969175, 2130969177, 2130969178,
            2130969578, 2130969605, 2130969613, 2130969694, 2130969695, 2130969858};
    public static int[] styleableR3 = new int[]{16842766, 2130968784, 2130969602, 2130969648};
    /**
     * Its name differs from styleableW3 by one character, but its contents are different: the two
     * arrays share only 2130968674, at index 1 in both.
     */
    public static int[] styleableW32 = new int[]{16843277, 2130968674, 2130968974, 2130968975, 2130968976, 2130968977,
            2130969493, 2130969561, 2130969953, 2130969954, 2130969955};
    public static int[] styleableG4 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969204, 2130969216,
            2130969217, 2130969224, 2130969225, 2130969230};
    public static int[] styleableR4 = new int[]{16843237, 2130968762, 2130968786, 2130968788, 2130968789, 2130968790,
            2130968791, 2130969578, 2130969605, 2130969613, 2130969684, 2130969694, 2130969695};
    public static int[] styleableC4b = new int[]{16843015, 2130968740, 2130968742, 2130968744, 2130968745, 2130968750,
            2130968778, 2130968793, 2130969044, 2130969051, 2130969922};
    public static int[] styleableN4 = new int[]{2130969685, 2130969686};
    public static int[] styleableO4 = new int[]{2130968992, 2130968997, 2130968998, 2130969001, 2130969243};
    public static int[] styleableP4 = new int[]{2130968750, 2130969922};
    /**
     * Both values in this pair appear side by side in many arrays below, including styleableH0,
     * styleableR4, styleableX5 and styleableR7. In each of those they sit at different indexes.
     */
    public static int[] styleableS4 = new int[]{2130969605, 2130969613};
    public static int[] styleableV4 = new int[]{2130969820, 2130969821, 2130969822, 2130969823, 2130969877, 2130969878,
            2130969879};
    public static int[] styleableW4 = new int[]{16843958, 16844159, 2130969335};
    /**
     * Same length as styleableW4, and only index 0 differs: 16842804 here, 16843958 there. Indexes
     * 1 and 2 hold the same two values in both.
     */
    public static int[] styleableA5 = new int[]{16842804, 16844159, 2130969335};
    public static int[] styleableE5 = new int[]{2130968674, 2130968828, 2130969235};
    public static int[] styleableF5 = new int[]{2130969355, 2130969357, 2130969487, 2130969703, 2130969844};
    public static int[] styleableL5 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Shares its first values with styleableL5, but after 16843231 it continues with 16843233,
     * where styleableL5 has 16843232. From index 7 on, the two arrays diverge.
     */
    public static int[] styleableM5 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
            16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968636,
            2130968922, 2130969177, 2130969178, 2130969495, 2130969619, 2130969866};
    public static int[] styleableN5 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            2130969549, 2130969696};
    public static int[] styleableO5 = new int[]{2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437};
    public static int[] styleableP5 = new int[]{2130968640, 2130968643, 2130969006, 2130969477, 2130969479, 2130969525,
            2130969554, 2130969555, 2130969556, 2130969886};
    public static int[] styleableQ5 = new int[]{2130969498, 2130969501};
    public static int[] styleableR5 = new int[]{2130968648, 2130968960, 2130969249, 2130969438, 2130969478, 2130969626};
    public static int[] styleableS5 = new int[]{2130968978, 2130969250};
    public static int[] styleableT5 = new int[]{2130969747, 2130969748, 2130969749};
    public static int[] styleableU5 = new int[]{16843093, 16843097, 16843173, 2130969360, 2130969605};
    public static int[] styleableV5 = new int[]{2130968614, 2130968674, 2130969027, 2130969202, 2130969203, 2130969208,
            2130969209, 2130969213, 2130969214, 2130969215, 2130969227, 2130969228, 2130969229, 2130969230, 2130969240,
            2130969423};
    public static int[] styleableW5 = new int[]{2130969149, 2130969211, 2130969425, 2130969509, 2130969514, 2130969516,
            2130969605, 2130969613};
    public static int[] styleableX5 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968717, 2130968997,
            2130968998, 2130969017, 2130969027, 2130969149, 2130969203, 2130969205, 2130969207, 2130969208, 2130969209,
            2130969210, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222,
            2130969226, 2130969228, 2130969230, 2130969231, 2130969423, 2130969605, 2130969613, 2130969697, 2130969698,
            2130969699, 2130969700, 2130969867};
    public static int[] styleableY5 = new int[]{2130968825, 2130969746};
    public static int[] styleableZ5 = new int[]{2130968654, 2130969003, 2130969004, 2130969005, 2130969334, 2130969411,
            2130969420, 2130969483, 2130969491, 2130969503, 2130969579, 2130969666, 2130969667, 2130969668, 2130969669,
            2130969670, 2130969868, 2130969869, 2130969870};
    public static int[] styleableA5b = new int[]{16843126, 16843465, 2130969506};
    public static int[] styleableB5 = new int[]{2130969681};
    public static int[] styleableC5 = new int[]{16842972, 16843551, 2130969292, 2130969478, 2130969934};
    public static int[] styleableD5 = new int[]{2130969392};
    public static int[] styleableF5b = new int[]{2130969429, 2130969926};
    public static int[] styleableG5 = new int[]{2130969508, 2130969515};
    public static int[] styleableH5 = new int[]{16842948, 16842987, 16842993, 2130969082, 2130969083, 2130969084,
            2130969085, 2130969086, 2130969251, 2130969577, 2130969654, 2130969672};
    public static int[] styleableJ5 = new int[]{2130969197};
    public static int[] styleableK5 = new int[]{2130968706};
    public static int[] styleableM5b = new int[]{16842804, 16843087, 16843088, 2130968674, 2130968979, 2130968981,
            2130969027, 2130969140, 2130969157, 2130969487, 2130969694, 2130969695, 2130969842};
    public static int[] styleableA6 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
            2130968641, 2130968642, 2130968656, 2130968664, 2130968674, 2130968830, 2130968912, 2130968980, 2130969145,
            2130969149, 2130969157, 2130969179, 2130969248, 2130969557, 2130969558, 2130969593, 2130969594, 2130969595,
            2130969701, 2130969710, 2130969921, 2130969935};
    public static int[] styleableN6 = new int[]{2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968948,
            2130968949, 2130968950, 2130968951, 2130968952};
    /**
     * Holds seven consecutive values from 2130968929 to 2130968935, while styleableI02 holds only
     * five of them, skipping 2130968931 and 2130968934.
     */
    public static int[] styleableY6 = new int[]{2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934,
            2130968935, 2130969605, 2130969613, 2130969694, 2130969695};
    public static int[] styleableZ6 = new int[]{16843039, 16843040, 16843840, 2130968674, 2130968701, 2130968941,
            2130969605, 2130969613};
    public static int[] styleableF6 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969147, 2130969148,
            2130969238, 2130969239, 2130969430, 2130969818, 2130969819, 2130969824, 2130969825, 2130969826, 2130969830,
            2130969831, 2130969832, 2130969836, 2130969837, 2130969838, 2130969873, 2130969874, 2130969875, 2130969880};
    public static int[] styleableG6 = new int[]{2130969651, 2130969652, 2130969653};
    public static int[] styleableH6 = new int[]{16843039, 2130968612, 2130968645, 2130968671, 2130968674, 2130968675,
            2130969027, 2130969412, 2130969605, 2130969613};
    public static int[] styleableS6 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969544};
    public static int[] styleableT6 = new int[]{16842960, 2130968920};
    /**
     * Same contents as styleableH; see the note on that field.
     */
    public static int[] styleableU6 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] styleableV6 = new int[]{16843161};
    public static int[] styleableW6 = new int[]{2130968982};
    public static int[] styleableX6 = new int[]{16843044, 16843045, 16843074, 2130969627, 2130969665, 2130969712,
            2130969713, 2130969715, 2130969827, 2130969828, 2130969829, 2130969872, 2130969882, 2130969883};
    public static int[] styleableY6b = new int[]{2130969922};
    public static int[] styleableZ6b = new int[]{16842754, 16842994, 16843087};
    /**
     * 27 values: 2130969716 through 2130969737 in a row, then 2130969739, 2130969740, 2130969742,
     * 2130969743 and 2130969744. Index 21 holds 2130969737, and index 22 holds 2130969739, not
     * 2130969738.
     */
    public static int[] styleableA7 = new int[]{2130969716, 2130969717, 2130969718, 2130969719, 2130969720, 2130969721,
            2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730,
            2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737, 2130969739, 2130969740,
            2130969742, 2130969743, 2130969744};
    public static int[] styleableB7 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969128, 2130969137, 2130969750, 2130969806};
    public static int[] styleableP7 = new int[]{2130969801};
    public static int[] styleableR7 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730,
            2130968731, 2130968732, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968961,
            2130968962, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040,
            2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969052, 2130969053, 2130969056,
            2130969151, 2130969152, 2130969153, 2130969154, 2130969162, 2130969163, 2130969164, 2130969165, 2130969520,
            2130969521, 2130969522, 2130969523, 2130969524, 2130969534, 2130969535, 2130969536, 2130969546, 2130969547,
            2130969548, 2130969605, 2130969613, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679,
            2130969680, 2130969707, 2130969708, 2130969709};
    public static int[] styleableM8 = new int[]{16842804, 2130969041, 2130969042};
    public static int[] styleableQ8 = new int[]{16842927, 16843072, 2130968741, 2130968838, 2130968839, 2130968923,
            2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130969354, 2130969356, 2130969413, 2130969423,
            2130969485, 2130969486, 2130969544, 2130969702, 2130969704, 2130969705, 2130969843, 2130969847, 2130969848,
            2130969849, 2130969850, 2130969851, 2130969852, 2130969854, 2130969855};
    public static int[] styleableR8 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130968674};
    /**
     * Matches styleableA3 from A3's index 1 through index 11, with the same values: 16843552 to
     * 16843560, 16843770 and 16843840. It then ends with 2130969884, so here each of those shared
     * values sits one index lower than in styleableA3.
     */
    public static int[] styleableS8 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130969884};
    public static int[] styleableT8 = new int[]{16842960, 2130968662, 2130968916, 2130968917, 2130969022, 2130969250,
            2130969475, 2130969525, 2130969673, 2130969885, 2130969887};
    public static int[] styleableU8 = new int[]{2130968920, 2130969570, 2130969571, 2130969572, 2130969573};
    public static int[] styleableV8 = new int[]{16842752, 16842970, 2130969510, 2130969513, 2130969816};
    public static int[] styleableW8 = new int[]{16842964, 2130968674, 2130968675};
    /**
     * A single-element array, so only index 0 is valid.
     */
    public static int[] styleableX8 = new int[]{16842948};
    /**
     * The last array, with three values. 16842994 also appears in styleableG and styleableZ6b, and
     * 16842960 appears in several arrays above.
     */
    public static int[] styleableY8 = new int[]{16842960, 16842994, 16842995};

    /**
     * The constructor sets nothing, because all state here is static and belongs to the class, not
     * to an instance. A subclass constructor reaches it through its implicit or explicit super()
     * call, and creating instances neither resets nor copies any field or array.
     */
    public ResourceIds() {
    }
}
