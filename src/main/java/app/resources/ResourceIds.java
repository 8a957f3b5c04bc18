/*
 * Keeps fixed integer tables for attribute lookup: one int array per styleable, each listing
 * attribute ids in a set order, followed by int constants that name positions inside those arrays.
 * Nothing here runs; callers pick an array and a position constant and index into it, so results
 * are right only while the two stay in step. No constant is tied to an array in code, and many
 * constants share a value, so the pairing exists only in the calling code. Inserting, removing or
 * reordering an entry shifts every later position in that array, and the two empty arrays have no
 * valid position at all.
 */
package app.resources;

/**
 * Declared abstract and holding only static fields, so it is never built with new and serves
 * purely as a namespace. The final modifier fixes each field's reference, not the array contents,
 * and every reader sees the same array instance.
 */
public abstract class ResourceIds {
	// Attribute resource id lists, one per styleable.
	public static final int[] STYLEABLE_a = {
		2130968650,
		2130968657,
		2130968658,
		2130968887,
		2130968888,
		2130968889,
		2130968890,
		2130968891,
		2130968892,
		2130968930,
		2130968955,
		2130968956,
		2130968992,
		2130969116,
		2130969123,
		2130969130,
		2130969131,
		2130969135,
		2130969155,
		2130969180,
		2130969321,
		2130969451,
		2130969509,
		2130969529,
		2130969530,
		2130969661,
		2130969665,
		2130969804,
		2130969818
	};
	
	/**
	 * A single value, so position 0 is the only valid index; INDEX_B2, INDEX_E4 and the other
	 * zero-valued constants fit, while any constant of 1 or more throws
	 * ArrayIndexOutOfBoundsException. The same value also opens STYLEABLE_c2, STYLEABLE_W2 and
	 * STYLEABLE_l5.
	 */
	public static final int[] STYLEABLE_b = {
		16842931
	};
	
	/**
	 * One value, which recurs at different positions elsewhere: 0 in STYLEABLE_s0, 11 in
	 * STYLEABLE_X1 and STYLEABLE_a2, 16 in STYLEABLE_Y1, 3 in STYLEABLE_H7 and 4 in STYLEABLE_a9,
	 * so the position of an id in one array says nothing about its position in another.
	 */
	public static final int[] STYLEABLE_c = {
		16843071
	};
	
	/**
	 * Empty: its length is 0, so every position constant is out of range here and any index read
	 * throws ArrayIndexOutOfBoundsException; a loop bounded by its length runs zero times.
	 */
	public static final int[] STYLEABLE_d = {
		
	};
	
	/**
	 * Six values, positions 0 to 5. Its first two and last values equal the first two and last
	 * values of STYLEABLE_a, yet the last one sits at position 5 here and at 28 there.
	 */
	public static final int[] STYLEABLE_e = {
		2130968650,
		2130968657,
		2130968808,
		2130969116,
		2130969665,
		2130969818
	};
	
	public static final int[] STYLEABLE_f = {
		2130969020,
		2130969162
	};
	
	/**
	 * Eight values in ascending order, one lower-range value first and seven larger ones after it;
	 * positions 0 to 7, so INDEX_t2 (8) would already run past the end.
	 */
	public static final int[] STYLEABLE_g = {
		16842994,
		2130968714,
		2130968717,
		2130969309,
		2130969310,
		2130969447,
		2130969603,
		2130969609
	};
	
	/**
	 * Same six values in the same order as STYLEABLE_J6, so any position from 0 to 5 reads the
	 * same id from either, though they are separate array objects.
	 */
	public static final int[] STYLEABLE_h = {
		16843036,
		16843156,
		16843157,
		16843158,
		16843532,
		16843533
	};
	
	/**
	 * Two values; the second is the only value of STYLEABLE_K6 and also position 0 of STYLEABLE_j,
	 * while the first is also position 0 of STYLEABLE_I6.
	 */
	public static final int[] STYLEABLE_i = {
		16842960,
		16843161
	};
	
	/**
	 * Four values in ascending order; position 0 holds the id found at position 1 of STYLEABLE_i,
	 * so those two reads return the same value.
	 */
	public static final int[] STYLEABLE_j = {
		16843161,
		16843849,
		16843850,
		16843851
	};
	
	/**
	 * Eight ascending values, three from the lower range then five larger ones; the id at position
	 * 3 is the single entry of STYLEABLE_f2.
	 */
	public static final int[] STYLEABLE_k = {
		16842964,
		16843919,
		16844096,
		2130968992,
		2130969021,
		2130969297,
		2130969298,
		2130969651
	};
	
	/**
	 * Four values, positions 0 to 3; a position of 4 or more, such as INDEX_Z or INDEX_p, is out
	 * of range here.
	 */
	public static final int[] STYLEABLE_t = {
		2130969642,
		2130969643,
		2130969647,
		2130969648
	};
	
	/**
	 * Three consecutive ids, so position p holds 2130969292 + p for p from 0 to 2.
	 */
	public static final int[] STYLEABLE_u = {
		2130969292,
		2130969293,
		2130969294
	};
	
	/**
	 * Empty like STYLEABLE_d: length 0, so no position can be read without an exception.
	 */
	public static final int[] STYLEABLE_y = {
		
	};
	
	public static final int[] STYLEABLE_z = {
		16843033,
		2130969633,
		2130969802,
		2130969803
	};
	
	/**
	 * Four values; after the lower-range value at position 0 come three consecutive ids,
	 * 2130969798 to 2130969800.
	 */
	public static final int[] STYLEABLE_A = {
		16843074,
		2130969798,
		2130969799,
		2130969800
	};
	
	/**
	 * Seven values, all from the lower range; positions 0 to 6, so INDEX_A1 (6) reaches the last
	 * slot while INDEX_B1 (7) runs past it.
	 */
	public static final int[] STYLEABLE_B = {
		16842804,
		16843117,
		16843118,
		16843119,
		16843120,
		16843666,
		16843667
	};
	
	/**
	 * Twenty-two values, positions 0 to 21. Four of them also end STYLEABLE_r7, but here they sit
	 * at 16, 17, 20 and 21 while there they fill 12 to 15, so a position found for one array
	 * cannot be reused for the other.
	 */
	public static final int[] STYLEABLE_C = {
		16842804,
		2130968644,
		2130968645,
		2130968646,
		2130968647,
		2130968648,
		2130968971,
		2130968972,
		2130968973,
		2130968974,
		2130968976,
		2130968977,
		2130968978,
		2130968979,
		2130968996,
		2130969054,
		2130969092,
		2130969101,
		2130969208,
		2130969301,
		2130969715,
		2130969772
	};
	
	/**
	 * The longest array at 127 values, positions 0 to 126. The largest position constant in the
	 * class is 66 (INDEX_U8), so every constant is in range here, and a constant meant for a
	 * shorter array never throws when used with this one.
	 */
	public static final int[] STYLEABLE_D = {
		16842839,
		16842926,
		2130968578,
		2130968579,
		2130968580,
		2130968581,
		2130968582,
		2130968583,
		2130968584,
		2130968585,
		2130968586,
		2130968587,
		2130968588,
		2130968589,
		2130968590,
		2130968592,
		2130968593,
		2130968594,
		2130968595,
		2130968596,
		2130968597,
		2130968598,
		2130968599,
		2130968600,
		2130968601,
		2130968602,
		2130968603,
		2130968604,
		2130968605,
		2130968606,
		2130968607,
		2130968608,
		2130968609,
		2130968610,
		2130968615,
		2130968618,
		2130968619,
		2130968620,
		2130968621,
		2130968643,
		2130968687,
		2130968706,
		2130968707,
		2130968708,
		2130968709,
		2130968710,
		2130968719,
		2130968720,
		2130968754,
		2130968765,
		2130968821,
		2130968822,
		2130968823,
		2130968825,
		2130968826,
		2130968827,
		2130968828,
		2130968847,
		2130968849,
		2130968860,
		2130968902,
		2130968946,
		2130968951,
		2130968952,
		2130968961,
		2130968966,
		2130968983,
		2130968984,
		2130968988,
		2130968989,
		2130968991,
		2130969130,
		2130969149,
		2130969305,
		2130969306,
		2130969307,
		2130969308,
		2130969311,
		2130969312,
		2130969313,
		2130969314,
		2130969315,
		2130969316,
		2130969317,
		2130969318,
		2130969319,
		2130969482,
		2130969483,
		2130969484,
		2130969508,
		2130969510,
		2130969537,
		2130969539,
		2130969540,
		2130969541,
		2130969565,
		2130969570,
		2130969572,
		2130969573,
		2130969621,
		2130969622,
		2130969678,
		2130969738,
		2130969740,
		2130969741,
		2130969742,
		2130969744,
		2130969745,
		2130969746,
		2130969747,
		2130969759,
		2130969761,
		2130969821,
		2130969822,
		2130969824,
		2130969825,
		2130969871,
		2130969886,
		2130969887,
		2130969888,
		2130969889,
		2130969890,
		2130969891,
		2130969892,
		2130969893,
		2130969894,
		2130969895
	};
	
	/**
	 * Twelve values, positions 0 to 11; INDEX_Q (11) lands on its last slot.
	 */
	public static final int[] STYLEABLE_E = {
		2130968651,
		2130968661,
		2130968662,
		2130968664,
		2130968665,
		2130968666,
		2130969132,
		2130969133,
		2130969376,
		2130969458,
		2130969869,
		2130969870
	};
	
	public static final int[] STYLEABLE_R = {
		16843065,
		2130969121,
		2130969156,
		2130969391,
		2130969592,
		2130969594,
		2130969833,
		2130969836,
		2130969841
	};
	
	/**
	 * Sixteen values, positions 0 to 15. Position 1 holds the single id of STYLEABLE_f2, and
	 * positions 12 to 14 hold the three ids that STYLEABLE_U keeps at 16 to 18.
	 */
	public static final int[] STYLEABLE_S = {
		2130968659,
		2130968992,
		2130969038,
		2130969039,
		2130969040,
		2130969041,
		2130969042,
		2130969043,
		2130969044,
		2130969124,
		2130969385,
		2130969450,
		2130969475,
		2130969477,
		2130969478,
		2130969551
	};
	
	/**
	 * Two values; the first also stands at position 1 of STYLEABLE_s0.
	 */
	public static final int[] STYLEABLE_T = {
		16843072,
		2130969174
	};
	
	/**
	 * Twenty-two values. Positions 13 to 19 hold the seven values of STYLEABLE_O2 in the same
	 * order, so position p there matches p + 13 here; for example position 3 there and 16 here
	 * both read 2130969475.
	 */
	public static final int[] STYLEABLE_U = {
		16843039,
		16843040,
		16843840,
		2130968659,
		2130968673,
		2130968674,
		2130968675,
		2130968676,
		2130968677,
		2130968679,
		2130968680,
		2130968681,
		2130969108,
		2130969328,
		2130969329,
		2130969330,
		2130969475,
		2130969477,
		2130969478,
		2130969481,
		2130969579,
		2130969587
	};
	
	public static final int[] STYLEABLE_q0 = {
		2130968627
	};
	
	public static final int[] STYLEABLE_r0 = {
		2130969536,
		2130969590
	};
	
	/**
	 * Thirteen values, positions 0 to 12. Its last five come from the seven-id run 2130968893 to
	 * 2130968899 kept whole in STYLEABLE_t6, minus 2130968895 and 2130968898, so 2130968896 sits
	 * at 10 here but at 3 there.
	 */
	public static final int[] STYLEABLE_s0 = {
		16843071,
		16843072,
		2130968730,
		2130968731,
		2130968732,
		2130968734,
		2130968735,
		2130968736,
		2130968893,
		2130968894,
		2130968896,
		2130968897,
		2130968899
	};
	
	public static final int[] STYLEABLE_u0 = {
		16843016,
		2130968751,
		2130968752,
		2130968753
	};
	
	/**
	 * Forty-two ascending values, positions 0 to 41; INDEX_j1 (41) reaches the last slot, while
	 * INDEX_y8 (42) and every larger constant run past the end.
	 */
	public static final int[] STYLEABLE_v0 = {
		16842804,
		16842901,
		16842904,
		16842923,
		16843039,
		16843087,
		16843237,
		2130968757,
		2130968758,
		2130968762,
		2130968763,
		2130968766,
		2130968767,
		2130968768,
		2130968770,
		2130968771,
		2130968772,
		2130968773,
		2130968774,
		2130968775,
		2130968776,
		2130968781,
		2130968782,
		2130968783,
		2130968785,
		2130968801,
		2130968802,
		2130968803,
		2130968804,
		2130968805,
		2130968806,
		2130968807,
		2130969008,
		2130969122,
		2130969136,
		2130969141,
		2130969553,
		2130969579,
		2130969587,
		2130969599,
		2130969762,
		2130969777
	};
	
	/**
	 * Seven values; the ids at positions 4 and 6 are the last two entries of STYLEABLE_H3, where
	 * they stand at 1 and 2.
	 */
	public static final int[] STYLEABLE_k1 = {
		2130968756,
		2130968777,
		2130968778,
		2130968779,
		2130969575,
		2130969610,
		2130969612
	};
	
	public static final int[] STYLEABLE_l1 = {
		2130969157,
		2130969159,
		2130969160
	};
	
	public static final int[] STYLEABLE_m1 = {
		2130968797,
		2130968800
	};
	
	/**
	 * Three values; the middle one is the single entry of STYLEABLE_Y5, at position 1 here and 0
	 * there.
	 */
	public static final int[] STYLEABLE_p1 = {
		2130968798,
		2130969359,
		2130969577
	};
	
	/**
	 * Twenty-four values, positions 0 to 23; INDEX_R1 (23) lands on its last slot.
	 */
	public static final int[] STYLEABLE_t1 = {
		2130968812,
		2130968813,
		2130968814,
		2130968900,
		2130969023,
		2130969024,
		2130969025,
		2130969026,
		2130969027,
		2130969028,
		2130969029,
		2130969030,
		2130969037,
		2130969103,
		2130969380,
		2130969560,
		2130969562,
		2130969652,
		2130969804,
		2130969806,
		2130969807,
		2130969814,
		2130969817,
		2130969820
	};
	
	public static final int[] STYLEABLE_S1 = {
		2130969222,
		2130969223
	};
	
	public static final int[] STYLEABLE_V1 = {
		16843173,
		16843551,
		16844359,
		2130968628,
		2130969204
	};
	
	/**
	 * Four values; the first two equal the first two of STYLEABLE_q4, and 2130968721 sits at
	 * position 2 here but at 5 there.
	 */
	public static final int[] STYLEABLE_W1 = {
		16843015,
		2130968711,
		2130968721,
		2130968722
	};
	
	/**
	 * 124 ascending values, positions 0 to 123. It holds an unbroken run of ids from 2130969224 to
	 * 2130969269 starting at position 55; removing any id inside that run would move every later
	 * entry down by one position.
	 */
	public static final int[] STYLEABLE_X1 = {
		16842948,
		16842960,
		16842972,
		16842996,
		16842997,
		16842999,
		16843000,
		16843001,
		16843002,
		16843039,
		16843040,
		16843071,
		16843072,
		16843551,
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843701,
		16843702,
		16843770,
		16843840,
		2130968633,
		2130968634,
		2130968668,
		2130968669,
		2130968670,
		2130968749,
		2130968882,
		2130968883,
		2130968970,
		2130969072,
		2130969073,
		2130969074,
		2130969075,
		2130969076,
		2130969077,
		2130969078,
		2130969079,
		2130969080,
		2130969081,
		2130969082,
		2130969083,
		2130969084,
		2130969086,
		2130969087,
		2130969088,
		2130969089,
		2130969090,
		2130969112,
		2130969224,
		2130969225,
		2130969226,
		2130969227,
		2130969228,
		2130969229,
		2130969230,
		2130969231,
		2130969232,
		2130969233,
		2130969234,
		2130969235,
		2130969236,
		2130969237,
		2130969238,
		2130969239,
		2130969240,
		2130969241,
		2130969242,
		2130969243,
		2130969244,
		2130969245,
		2130969246,
		2130969247,
		2130969248,
		2130969249,
		2130969250,
		2130969251,
		2130969252,
		2130969253,
		2130969254,
		2130969255,
		2130969256,
		2130969257,
		2130969258,
		2130969259,
		2130969260,
		2130969261,
		2130969262,
		2130969263,
		2130969264,
		2130969265,
		2130969266,
		2130969267,
		2130969268,
		2130969269,
		2130969271,
		2130969272,
		2130969276,
		2130969277,
		2130969278,
		2130969279,
		2130969280,
		2130969281,
		2130969282,
		2130969285,
		2130969296,
		2130969441,
		2130969442,
		2130969490,
		2130969500,
		2130969506,
		2130969531,
		2130969532,
		2130969533,
		2130969844,
		2130969846,
		2130969848,
		2130969876
	};
	
	/**
	 * 115 values, positions 0 to 114. It holds the same 2130969224 to 2130969269 run as
	 * STYLEABLE_X1, but with more entries before it, so 2130969224 sits at position 57 here and at
	 * 55 there.
	 */
	public static final int[] STYLEABLE_Y1 = {
		16842948,
		16842965,
		16842966,
		16842967,
		16842968,
		16842969,
		16842972,
		16842996,
		16842997,
		16842998,
		16842999,
		16843000,
		16843001,
		16843002,
		16843039,
		16843040,
		16843071,
		16843072,
		16843699,
		16843700,
		16843701,
		16843702,
		16843840,
		16844091,
		16844092,
		2130968668,
		2130968669,
		2130968670,
		2130968749,
		2130968789,
		2130968790,
		2130968791,
		2130968792,
		2130968793,
		2130968879,
		2130968882,
		2130968883,
		2130969072,
		2130969073,
		2130969074,
		2130969075,
		2130969076,
		2130969077,
		2130969078,
		2130969079,
		2130969080,
		2130969081,
		2130969082,
		2130969083,
		2130969084,
		2130969086,
		2130969087,
		2130969088,
		2130969089,
		2130969090,
		2130969112,
		2130969215,
		2130969224,
		2130969225,
		2130969226,
		2130969227,
		2130969228,
		2130969229,
		2130969230,
		2130969231,
		2130969232,
		2130969233,
		2130969234,
		2130969235,
		2130969236,
		2130969237,
		2130969238,
		2130969239,
		2130969240,
		2130969241,
		2130969242,
		2130969243,
		2130969244,
		2130969245,
		2130969246,
		2130969247,
		2130969248,
		2130969249,
		2130969250,
		2130969251,
		2130969252,
		2130969253,
		2130969254,
		2130969255,
		2130969256,
		2130969257,
		2130969258,
		2130969259,
		2130969260,
		2130969261,
		2130969262,
		2130969263,
		2130969264,
		2130969265,
		2130969266,
		2130969267,
		2130969268,
		2130969269,
		2130969271,
		2130969272,
		2130969276,
		2130969277,
		2130969278,
		2130969279,
		2130969280,
		2130969281,
		2130969282,
		2130969285,
		2130969290,
		2130969296
	};
	
	public static final int[] STYLEABLE_Z1 = {
		2130968885,
		2130969505
	};
	
	/**
	 * 122 values, positions 0 to 121. Its run from 2130969224 starts at position 59 and skips
	 * 2130969242 and 2130969265, so 2130969243 sits at 77, one lower than an unbroken run from 59
	 * would put it, and the second gap lowers later entries by one more.
	 */
	public static final int[] STYLEABLE_a2 = {
		16842948,
		16842960,
		16842972,
		16842996,
		16842997,
		16842999,
		16843000,
		16843001,
		16843002,
		16843039,
		16843040,
		16843071,
		16843072,
		16843189,
		16843190,
		16843551,
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843701,
		16843702,
		16843770,
		16843840,
		2130968633,
		2130968634,
		2130968668,
		2130968669,
		2130968670,
		2130968749,
		2130968878,
		2130968882,
		2130968883,
		2130968945,
		2130968970,
		2130969072,
		2130969073,
		2130969074,
		2130969075,
		2130969076,
		2130969077,
		2130969078,
		2130969079,
		2130969080,
		2130969081,
		2130969082,
		2130969083,
		2130969084,
		2130969086,
		2130969087,
		2130969088,
		2130969089,
		2130969090,
		2130969112,
		2130969224,
		2130969225,
		2130969226,
		2130969227,
		2130969228,
		2130969229,
		2130969230,
		2130969231,
		2130969232,
		2130969233,
		2130969234,
		2130969235,
		2130969236,
		2130969237,
		2130969238,
		2130969239,
		2130969240,
		2130969241,
		2130969243,
		2130969244,
		2130969245,
		2130969246,
		2130969247,
		2130969248,
		2130969249,
		2130969250,
		2130969251,
		2130969252,
		2130969253,
		2130969254,
		2130969255,
		2130969256,
		2130969257,
		2130969258,
		2130969259,
		2130969260,
		2130969261,
		2130969262,
		2130969263,
		2130969264,
		2130969266,
		2130969267,
		2130969268,
		2130969269,
		2130969271,
		2130969272,
		2130969276,
		2130969277,
		2130969278,
		2130969279,
		2130969280,
		2130969281,
		2130969282,
		2130969285,
		2130969296,
		2130969441,
		2130969442,
		2130969490,
		2130969500,
		2130969506,
		2130969533,
		2130969846,
		2130969848
	};
	
	public static final int[] STYLEABLE_b2 = {
		2130969203,
		2130969650
	};
	
	/**
	 * Seven values; position 0 holds the same id as the single entry of STYLEABLE_b.
	 */
	public static final int[] STYLEABLE_c2 = {
		16842931,
		2130969219,
		2130969220,
		2130969221,
		2130969270,
		2130969283,
		2130969284
	};
	
	public static final int[] STYLEABLE_d2 = {
		2130968641,
		2130968924,
		2130968925,
		2130968926,
		2130968927,
		2130968928,
		2130968929,
		2130968931,
		2130968932,
		2130968933,
		2130969387
	};
	
	public static final int[] STYLEABLE_e2 = {
		2130968639,
		2130968640,
		2130968667,
		2130968820,
		2130968975,
		2130969107,
		2130969620,
		2130969783
	};
	
	/**
	 * One value, also present at different positions in other arrays: 12 in STYLEABLE_a, 3 in
	 * STYLEABLE_k, 1 in STYLEABLE_S and STYLEABLE_g2.
	 */
	public static final int[] STYLEABLE_f2 = {
		2130968992
	};
	
	public static final int[] STYLEABLE_g2 = {
		2130968811,
		2130968992,
		2130969031,
		2130969122,
		2130969599,
		2130969604
	};
	
	/**
	 * Two values; position 0 holds the only id of STYLEABLE_A2, so both arrays return it at
	 * position 0.
	 */
	public static final int[] STYLEABLE_h2 = {
		2130968671,
		2130968672
	};
	
	/**
	 * Seventeen values, positions 0 to 16; INDEX_K1 and INDEX_z2 (both 16) land on its last slot.
	 */
	public static final int[] STYLEABLE_k2 = {
		16842766,
		2130968659,
		2130968660,
		2130968686,
		2130968992,
		2130969008,
		2130969045,
		2130969046,
		2130969122,
		2130969134,
		2130969378,
		2130969527,
		2130969553,
		2130969579,
		2130969587,
		2130969599,
		2130969864
	};
	
	public static final int[] STYLEABLE_A2 = {
		2130968671
	};
	
	public static final int[] STYLEABLE_C2 = {
		2130969191,
		2130969302
	};
	
	/**
	 * Seven consecutive ids, so position p holds 2130969093 + p; position 4, for example, gives
	 * 2130969097.
	 */
	public static final int[] STYLEABLE_D2 = {
		2130969093,
		2130969094,
		2130969095,
		2130969096,
		2130969097,
		2130969098,
		2130969099
	};
	
	public static final int[] STYLEABLE_E2 = {
		16844082,
		16844083,
		16844095,
		16844143,
		16844144,
		2130969091,
		2130969100,
		2130969101,
		2130969102,
		2130969853
	};
	
	public static final int[] STYLEABLE_F2 = {
		16843017,
		16843264,
		2130969104
	};
	
	/**
	 * Three lower-range values; STYLEABLE_K2 holds the same list without the middle entry.
	 */
	public static final int[] STYLEABLE_J2 = {
		16842755,
		16842960,
		16842961
	};
	
	/**
	 * With the middle entry of STYLEABLE_J2 dropped, 16842961 moves from position 2 there to
	 * position 1 here, so the two arrays cannot share position constants.
	 */
	public static final int[] STYLEABLE_K2 = {
		16842755,
		16842961
	};
	
	/**
	 * Twelve values, all from the lower range; positions 0 to 11.
	 */
	public static final int[] STYLEABLE_L2 = {
		16843165,
		16843166,
		16843169,
		16843170,
		16843171,
		16843172,
		16843265,
		16843275,
		16844048,
		16844049,
		16844050,
		16844051
	};
	
	public static final int[] STYLEABLE_M2 = {
		16843173,
		16844052
	};
	
	public static final int[] STYLEABLE_N2 = {
		2130968630,
		2130968683,
		2130968705,
		2130968901,
		2130968921,
		2130969150,
		2130969151,
		2130969152,
		2130969153,
		2130969473,
		2130969555,
		2130969556,
		2130969557,
		2130969878
	};
	
	/**
	 * Seven values, positions 0 to 6; its first three are consecutive ids, 2130969328 to
	 * 2130969330.
	 */
	public static final int[] STYLEABLE_O2 = {
		2130969328,
		2130969329,
		2130969330,
		2130969475,
		2130969477,
		2130969478,
		2130969481
	};
	
	/**
	 * Nineteen values, positions 0 to 18; INDEX_E3 (19) and larger run past the end.
	 */
	public static final int[] STYLEABLE_P2 = {
		16843551,
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130968923,
		2130969106,
		2130969441,
		2130969443,
		2130969844,
		2130969846,
		2130969848
	};
	
	/**
	 * Twenty-one values. Positions 0 to 15 match STYLEABLE_S2 exactly; the rest run 2130969880 to
	 * 2130969884, so 2130969880 is at position 16 here.
	 */
	public static final int[] STYLEABLE_Q2 = {
		16843551,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130968923,
		2130969106,
		2130969441,
		2130969443,
		2130969846,
		2130969848,
		2130969880,
		2130969881,
		2130969882,
		2130969883,
		2130969884
	};
	
	public static final int[] STYLEABLE_R2 = {
		2130968923,
		2130968970,
		2130969106,
		2130969201,
		2130969443,
		2130969490,
		2130969492,
		2130969493,
		2130969494,
		2130969495,
		2130969613,
		2130969846
	};
	
	/**
	 * Same first sixteen entries as STYLEABLE_Q2, then 2130969879 to 2130969883; the extra
	 * 2130969879 pushes 2130969880 to position 17 here, one above its place in STYLEABLE_Q2, so
	 * positions 16 to 20 read different ids in the two arrays.
	 */
	public static final int[] STYLEABLE_S2 = {
		16843551,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130968923,
		2130969106,
		2130969441,
		2130969443,
		2130969846,
		2130969848,
		2130969879,
		2130969880,
		2130969881,
		2130969882,
		2130969883
	};
	
	public static final int[] STYLEABLE_T2 = {
		2130969106,
		2130969443,
		2130969444,
		2130969445,
		2130969461,
		2130969463,
		2130969464,
		2130969850,
		2130969851,
		2130969852,
		2130969873,
		2130969874,
		2130969875
	};
	
	/**
	 * Seventy-six values, positions 0 to 75. Its run from 2130969224 skips 2130969258, so every
	 * entry after that gap sits one position lower than an unbroken run would give.
	 */
	public static final int[] STYLEABLE_U2 = {
		16842948,
		16842996,
		16842997,
		16842999,
		16843000,
		16843001,
		16843002,
		16843701,
		16843702,
		2130968668,
		2130968669,
		2130968670,
		2130968749,
		2130968882,
		2130968883,
		2130969112,
		2130969224,
		2130969225,
		2130969226,
		2130969227,
		2130969228,
		2130969229,
		2130969230,
		2130969231,
		2130969232,
		2130969233,
		2130969234,
		2130969235,
		2130969236,
		2130969237,
		2130969238,
		2130969239,
		2130969240,
		2130969241,
		2130969242,
		2130969243,
		2130969244,
		2130969245,
		2130969246,
		2130969247,
		2130969248,
		2130969249,
		2130969250,
		2130969251,
		2130969252,
		2130969253,
		2130969254,
		2130969255,
		2130969256,
		2130969257,
		2130969259,
		2130969260,
		2130969261,
		2130969262,
		2130969263,
		2130969264,
		2130969265,
		2130969266,
		2130969267,
		2130969268,
		2130969269,
		2130969271,
		2130969272,
		2130969276,
		2130969277,
		2130969278,
		2130969279,
		2130969280,
		2130969281,
		2130969282,
		2130969285,
		2130969296,
		2130969377,
		2130969382,
		2130969390,
		2130969394
	};
	
	public static final int[] STYLEABLE_V2 = {
		16842927,
		16842948,
		16843046,
		16843047,
		16843048,
		2130968956,
		2130968964,
		2130969383,
		2130969598
	};
	
	public static final int[] STYLEABLE_W2 = {
		16842931,
		16842996,
		16842997,
		16843137
	};
	
	public static final int[] STYLEABLE_X2 = {
		2130969154,
		2130969158
	};
	
	public static final int[] STYLEABLE_Y2 = {
		16843436,
		16843437
	};
	
	/**
	 * Four consecutive ids, so position p holds 2130968652 + p.
	 */
	public static final int[] STYLEABLE_Z2 = {
		2130968652,
		2130968653,
		2130968654,
		2130968655
	};
	
	/**
	 * Six consecutive ids, 2130969331 to 2130969336; position p holds 2130969331 + p.
	 */
	public static final int[] STYLEABLE_e3 = {
		2130969331,
		2130969332,
		2130969333,
		2130969334,
		2130969335,
		2130969336
	};
	
	public static final int[] STYLEABLE_f3 = {
		16843296,
		16843916,
		2130969605,
		2130969606,
		2130969607,
		2130969608
	};
	
	/**
	 * Twenty-two values, positions 0 to 21; INDEX_Q0 (21) lands on its last slot.
	 */
	public static final int[] STYLEABLE_m3 = {
		16842964,
		16843191,
		16843192,
		16843193,
		16843194,
		16843237,
		2130968659,
		2130968660,
		2130968909,
		2130968992,
		2130969135,
		2130969137,
		2130969138,
		2130969139,
		2130969142,
		2130969143,
		2130969553,
		2130969579,
		2130969587,
		2130969653,
		2130969654,
		2130969819
	};
	
	public static final int[] STYLEABLE_H3 = {
		2130968755,
		2130969575,
		2130969612
	};
	
	public static final int[] STYLEABLE_L3 = {
		16843277,
		2130968934,
		2130968935,
		2130968936,
		2130968937,
		2130969457,
		2130969538,
		2130969896,
		2130969897,
		2130969898
	};
	
	/**
	 * Ten values; its first four are the lower-range ids that STYLEABLE_m3 keeps at positions 1 to
	 * 4, one higher than here.
	 */
	public static final int[] STYLEABLE_U3 = {
		16843191,
		16843192,
		16843193,
		16843194,
		2130969172,
		2130969184,
		2130969185,
		2130969192,
		2130969193,
		2130969197
	};
	
	public static final int[] STYLEABLE_f4 = {
		16843237,
		2130968733,
		2130968757,
		2130968759,
		2130968760,
		2130968761,
		2130968762,
		2130969553,
		2130969579,
		2130969587,
		2130969644,
		2130969653,
		2130969654
	};
	
	/**
	 * Eleven values, positions 0 to 10; both ids of STYLEABLE_D4 appear here, at positions 5 and
	 * 10.
	 */
	public static final int[] STYLEABLE_q4 = {
		16843015,
		2130968711,
		2130968713,
		2130968715,
		2130968716,
		2130968721,
		2130968748,
		2130968764,
		2130969011,
		2130969017,
		2130969865
	};
	
	public static final int[] STYLEABLE_B4 = {
		2130969645,
		2130969646
	};
	
	public static final int[] STYLEABLE_C4 = {
		2130968957,
		2130968962,
		2130968963,
		2130968965,
		2130969209
	};
	
	/**
	 * Two values, equal to positions 5 and 10 of STYLEABLE_q4; the second is also the single entry
	 * of STYLEABLE_N6.
	 */
	public static final int[] STYLEABLE_D4 = {
		2130968721,
		2130969865
	};
	
	/**
	 * Two values; the same adjacent pair appears in many arrays at different positions, for
	 * example 20 and 21 in STYLEABLE_U and 57 and 58 in STYLEABLE_H7.
	 */
	public static final int[] STYLEABLE_G4 = {
		2130969579,
		2130969587
	};
	
	public static final int[] STYLEABLE_J4 = {
		2130969786,
		2130969787,
		2130969788,
		2130969837,
		2130969838,
		2130969839
	};
	
	/**
	 * Three values; STYLEABLE_O4 differs from it only at position 0, so positions 1 and 2 read the
	 * same ids in both.
	 */
	public static final int[] STYLEABLE_K4 = {
		16843958,
		16844159,
		2130969301
	};
	
	public static final int[] STYLEABLE_O4 = {
		16842804,
		16844159,
		2130969301
	};
	
	public static final int[] STYLEABLE_S4 = {
		2130968799,
		2130969202
	};
	
	public static final int[] STYLEABLE_T4 = {
		2130969322,
		2130969324,
		2130969450,
		2130969662,
		2130969805
	};
	
	public static final int[] STYLEABLE_Z4 = {
		16842766,
		16842960,
		16843156,
		16843230,
		16843231,
		16843232
	};
	
	/**
	 * Twenty-three values, positions 0 to 22; INDEX_I5 (22) lands on its last slot.
	 */
	public static final int[] STYLEABLE_a5 = {
		16842754,
		16842766,
		16842960,
		16843014,
		16843156,
		16843230,
		16843231,
		16843233,
		16843234,
		16843235,
		16843236,
		16843237,
		16843375,
		2130968591,
		2130968611,
		2130968613,
		2130968629,
		2130968886,
		2130969142,
		2130969143,
		2130969460,
		2130969593,
		2130969827
	};
	
	public static final int[] STYLEABLE_b5 = {
		16842926,
		16843052,
		16843053,
		16843054,
		16843055,
		16843056,
		16843057,
		2130969526,
		2130969655
	};
	
	/**
	 * Six consecutive ids, so position p holds 2130969395 + p.
	 */
	public static final int[] STYLEABLE_c5 = {
		2130969395,
		2130969396,
		2130969397,
		2130969398,
		2130969399,
		2130969400
	};
	
	public static final int[] STYLEABLE_d5 = {
		2130968633,
		2130968634,
		2130968970,
		2130969440,
		2130969442,
		2130969490,
		2130969531,
		2130969532,
		2130969533,
		2130969846
	};
	
	public static final int[] STYLEABLE_e5 = {
		2130969462,
		2130969465
	};
	
	public static final int[] STYLEABLE_f5 = {
		2130968637,
		2130968922,
		2130969215,
		2130969401,
		2130969441,
		2130969600
	};
	
	public static final int[] STYLEABLE_g5 = {
		2130968938,
		2130969216
	};
	
	public static final int[] STYLEABLE_h5 = {
		2130969711,
		2130969712,
		2130969713
	};
	
	public static final int[] STYLEABLE_i5 = {
		16843093,
		16843097,
		16843173,
		2130969327,
		2130969579
	};
	
	public static final int[] STYLEABLE_j5 = {
		2130968659,
		2130968992,
		2130969170,
		2130969171,
		2130969176,
		2130969177,
		2130969181,
		2130969182,
		2130969183,
		2130969195,
		2130969196,
		2130969197,
		2130969207,
		2130969384
	};
	
	public static final int[] STYLEABLE_k5 = {
		2130969115,
		2130969179,
		2130969386,
		2130969475,
		2130969481
	};
	
	/**
	 * Thirty-five values, positions 0 to 34; INDEX_d1 (34) lands on its last slot and INDEX_e1
	 * (35) runs past it.
	 */
	public static final int[] STYLEABLE_l5 = {
		16842931,
		16842964,
		16842973,
		16843039,
		2130968689,
		2130968962,
		2130968963,
		2130968981,
		2130968992,
		2130969115,
		2130969171,
		2130969173,
		2130969175,
		2130969176,
		2130969177,
		2130969178,
		2130969183,
		2130969184,
		2130969185,
		2130969186,
		2130969187,
		2130969188,
		2130969189,
		2130969190,
		2130969194,
		2130969197,
		2130969198,
		2130969384,
		2130969579,
		2130969587,
		2130969656,
		2130969657,
		2130969658,
		2130969659,
		2130969828
	};
	
	public static final int[] STYLEABLE_T5 = {
		2130968796,
		2130969710
	};
	
	/**
	 * Nineteen values, positions 0 to 18.
	 */
	public static final int[] STYLEABLE_U5 = {
		2130968642,
		2130968967,
		2130968968,
		2130968969,
		2130969299,
		2130969373,
		2130969381,
		2130969446,
		2130969455,
		2130969467,
		2130969554,
		2130969628,
		2130969629,
		2130969630,
		2130969631,
		2130969632,
		2130969829,
		2130969830,
		2130969831
	};
	
	public static final int[] STYLEABLE_V5 = {
		16843126,
		16843465,
		2130969472
	};
	
	public static final int[] STYLEABLE_W5 = {
		2130969641
	};
	
	public static final int[] STYLEABLE_X5 = {
		16842972,
		16843551,
		2130969258,
		2130969441,
		2130969876
	};
	
	public static final int[] STYLEABLE_Y5 = {
		2130969359
	};
	
	public static final int[] STYLEABLE_a6 = {
		2130969392,
		2130969868
	};
	
	public static final int[] STYLEABLE_b6 = {
		2130969474,
		2130969480
	};
	
	public static final int[] STYLEABLE_c6 = {
		16842948,
		16842987,
		16842993,
		2130969047,
		2130969048,
		2130969049,
		2130969050,
		2130969051,
		2130969217,
		2130969552,
		2130969619,
		2130969634
	};
	
	public static final int[] STYLEABLE_d6 = {
		2130969164
	};
	
	public static final int[] STYLEABLE_f6 = {
		2130968678
	};
	
	public static final int[] STYLEABLE_h6 = {
		16842970,
		16843039,
		16843296,
		16843364,
		2130968801,
		2130968877,
		2130968939,
		2130969109,
		2130969144,
		2130969214,
		2130969534,
		2130969535,
		2130969563,
		2130969564,
		2130969660,
		2130969669,
		2130969877
	};
	
	/**
	 * Ten values from the run 2130968904 to 2130968914 without 2130968909, so positions 0 to 4
	 * hold 2130968904 + p and position 5 jumps to 2130968910.
	 */
	public static final int[] STYLEABLE_i6 = {
		2130968904,
		2130968905,
		2130968906,
		2130968907,
		2130968908,
		2130968910,
		2130968911,
		2130968912,
		2130968913,
		2130968914
	};
	
	/**
	 * Eleven values; the first seven are consecutive, so position p from 0 to 6 holds 2130968893 +
	 * p.
	 */
	public static final int[] STYLEABLE_t6 = {
		2130968893,
		2130968894,
		2130968895,
		2130968896,
		2130968897,
		2130968898,
		2130968899,
		2130969579,
		2130969587,
		2130969653,
		2130969654
	};
	
	/**
	 * Twenty-two values, positions 0 to 21.
	 */
	public static final int[] STYLEABLE_u6 = {
		16842766,
		16842788,
		16843078,
		16843486,
		16843487,
		2130969113,
		2130969114,
		2130969205,
		2130969206,
		2130969784,
		2130969785,
		2130969789,
		2130969790,
		2130969791,
		2130969795,
		2130969796,
		2130969797,
		2130969801,
		2130969833,
		2130969834,
		2130969835,
		2130969840
	};
	
	public static final int[] STYLEABLE_v6 = {
		2130969616,
		2130969617,
		2130969618
	};
	
	public static final int[] STYLEABLE_w6 = {
		16843039,
		2130968612,
		2130968635,
		2130968656,
		2130968659,
		2130968660,
		2130968992,
		2130969374,
		2130969579,
		2130969587
	};
	
	public static final int[] STYLEABLE_H6 = {
		16842930,
		16843126,
		16843131,
		16843362,
		2130969509
	};
	
	public static final int[] STYLEABLE_I6 = {
		16842960,
		2130968884
	};
	
	/**
	 * Same six ids in the same order as STYLEABLE_h; positions 0 to 5.
	 */
	public static final int[] STYLEABLE_J6 = {
		16843036,
		16843156,
		16843157,
		16843158,
		16843532,
		16843533
	};
	
	public static final int[] STYLEABLE_K6 = {
		16843161
	};
	
	public static final int[] STYLEABLE_L6 = {
		2130968940
	};
	
	public static final int[] STYLEABLE_M6 = {
		16843044,
		16843045,
		16843074,
		2130969602,
		2130969627,
		2130969674,
		2130969675,
		2130969679,
		2130969792,
		2130969793,
		2130969794,
		2130969832,
		2130969842,
		2130969843
	};
	
	/**
	 * One value; it is also the last entry of STYLEABLE_q4 and STYLEABLE_D4.
	 */
	public static final int[] STYLEABLE_N6 = {
		2130969865
	};
	
	public static final int[] STYLEABLE_P6 = {
		16842754,
		16842994,
		16843087
	};
	
	/**
	 * Twenty-six values, positions 0 to 25. The first twenty-two are consecutive, so position p
	 * below 22 holds 2130969682 + p; after that the list skips 2130969704 and 2130969706, so
	 * position 22 holds 2130969705.
	 */
	public static final int[] STYLEABLE_Q6 = {
		2130969682,
		2130969683,
		2130969684,
		2130969685,
		2130969686,
		2130969687,
		2130969688,
		2130969689,
		2130969690,
		2130969691,
		2130969692,
		2130969693,
		2130969694,
		2130969695,
		2130969696,
		2130969697,
		2130969698,
		2130969699,
		2130969700,
		2130969701,
		2130969702,
		2130969703,
		2130969705,
		2130969707,
		2130969708,
		2130969709
	};
	
	public static final int[] STYLEABLE_r7 = {
		16842901,
		16842902,
		16842903,
		16842904,
		16842906,
		16842907,
		16843105,
		16843106,
		16843107,
		16843108,
		16843692,
		16844165,
		2130969092,
		2130969101,
		2130969715,
		2130969772
	};
	
	public static final int[] STYLEABLE_F7 = {
		2130969767
	};
	
	/**
	 * Sixty-seven values, positions 0 to 66; INDEX_U8 (66), the largest position constant, lands
	 * exactly on its last slot.
	 */
	public static final int[] STYLEABLE_H7 = {
		16842766,
		16842906,
		16843039,
		16843071,
		16843088,
		16843095,
		16843098,
		2130968694,
		2130968695,
		2130968696,
		2130968697,
		2130968698,
		2130968699,
		2130968700,
		2130968701,
		2130968702,
		2130968703,
		2130968704,
		2130968915,
		2130968916,
		2130968917,
		2130968918,
		2130968919,
		2130968920,
		2130969000,
		2130969001,
		2130969002,
		2130969003,
		2130969004,
		2130969005,
		2130969012,
		2130969013,
		2130969014,
		2130969015,
		2130969016,
		2130969018,
		2130969019,
		2130969022,
		2130969117,
		2130969118,
		2130969119,
		2130969120,
		2130969126,
		2130969127,
		2130969128,
		2130969129,
		2130969485,
		2130969486,
		2130969487,
		2130969488,
		2130969489,
		2130969502,
		2130969503,
		2130969504,
		2130969523,
		2130969524,
		2130969525,
		2130969579,
		2130969587,
		2130969636,
		2130969637,
		2130969638,
		2130969639,
		2130969640,
		2130969666,
		2130969667,
		2130969668
	};
	
	public static final int[] STYLEABLE_V8 = {
		16842804,
		2130969006,
		2130969007
	};
	
	/**
	 * Thirty values, positions 0 to 29; INDEX_Y0 (29) is its last slot and INDEX_Z0 (30) already
	 * runs past the end.
	 */
	public static final int[] STYLEABLE_Z8 = {
		16842927,
		16843072,
		2130968712,
		2130968809,
		2130968810,
		2130968887,
		2130968888,
		2130968889,
		2130968890,
		2130968891,
		2130968892,
		2130969321,
		2130969323,
		2130969375,
		2130969384,
		2130969448,
		2130969449,
		2130969509,
		2130969661,
		2130969663,
		2130969664,
		2130969804,
		2130969808,
		2130969809,
		2130969810,
		2130969811,
		2130969812,
		2130969813,
		2130969815,
		2130969816
	};
	
	public static final int[] STYLEABLE_a9 = {
		16842804,
		16842904,
		16842965,
		16842998,
		16843071,
		16843072,
		16843087,
		2130968659
	};
	
	public static final int[] STYLEABLE_b9 = {
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130969844
	};
	
	/**
	 * Eleven values, positions 0 to 10.
	 */
	public static final int[] STYLEABLE_c9 = {
		16842960,
		2130968649,
		2130968880,
		2130968881,
		2130968986,
		2130969216,
		2130969438,
		2130969490,
		2130969635,
		2130969845,
		2130969847
	};
	
	public static final int[] STYLEABLE_d9 = {
		2130968884,
		2130969547,
		2130969548,
		2130969549,
		2130969550
	};
	
	public static final int[] STYLEABLE_e9 = {
		16842752,
		16842970,
		2130969476,
		2130969479,
		2130969782
	};
	
	/**
	 * Three values; the same three ids appear in STYLEABLE_m3 at positions 0, 6 and 7.
	 */
	public static final int[] STYLEABLE_f9 = {
		16842964,
		2130968659,
		2130968660
	};
	
	public static final int[] STYLEABLE_g9 = {
		16842948
	};
	
	public static final int[] STYLEABLE_h9 = {
		16842960,
		16842994,
		16842995
	};

	// Attribute positions inside the styleable arrays above.
	public static final int INDEX_A0 = 5;

	public static final int INDEX_A1 = 6;

	public static final int INDEX_A3 = 13;

	public static final int INDEX_A4 = 10;

	public static final int INDEX_A5 = 14;

	/**
	 * Position 3 is the last slot of every four-value array above, such as STYLEABLE_j,
	 * STYLEABLE_t, STYLEABLE_z and STYLEABLE_Z2.
	 */
	public static final int INDEX_A6 = 3;

	public static final int INDEX_A7 = 8;

	/**
	 * Needs an array of at least 45 entries; of the arrays above only STYLEABLE_D, STYLEABLE_X1,
	 * STYLEABLE_Y1, STYLEABLE_a2, STYLEABLE_U2 and STYLEABLE_H7 are that long.
	 */
	public static final int INDEX_A8 = 44;

	public static final int INDEX_B0 = 6;

	public static final int INDEX_B1 = 7;

	/**
	 * Position 0 is valid for every array above except the empty STYLEABLE_d and STYLEABLE_y.
	 */
	public static final int INDEX_B2 = 0;

	public static final int INDEX_B3 = 14;

	public static final int INDEX_B5 = 15;

	public static final int INDEX_B6 = 4;

	public static final int INDEX_B7 = 9;

	public static final int INDEX_B8 = 45;

	public static final int INDEX_C0 = 7;

	public static final int INDEX_C1 = 8;

	public static final int INDEX_C3 = 15;

	public static final int INDEX_C5 = 16;

	public static final int INDEX_C6 = 5;

	public static final int INDEX_C7 = 10;

	public static final int INDEX_C8 = 46;

	public static final int INDEX_D0 = 8;

	public static final int INDEX_D1 = 9;

	public static final int INDEX_D3 = 16;

	public static final int INDEX_D5 = 17;

	public static final int INDEX_D6 = 6;

	public static final int INDEX_D7 = 12;

	public static final int INDEX_D8 = 47;

	public static final int INDEX_E0 = 9;

	public static final int INDEX_E1 = 10;

	public static final int INDEX_E3 = 19;

	public static final int INDEX_E4 = 0;

	public static final int INDEX_E5 = 18;

	public static final int INDEX_E6 = 7;

	public static final int INDEX_E7 = 14;

	public static final int INDEX_E8 = 48;

	public static final int INDEX_F = 0;

	public static final int INDEX_F0 = 10;

	public static final int INDEX_F1 = 11;

	/**
	 * Position 20 is the last slot of the 21-entry STYLEABLE_Q2 and STYLEABLE_S2.
	 */
	public static final int INDEX_F3 = 20;

	public static final int INDEX_F4 = 1;

	public static final int INDEX_F5 = 19;

	/**
	 * Position 8 is the last slot of the nine-entry STYLEABLE_R, STYLEABLE_V2 and STYLEABLE_b5.
	 */
	public static final int INDEX_F6 = 8;

	public static final int INDEX_F8 = 49;

	public static final int INDEX_G = 1;

	public static final int INDEX_G0 = 11;

	public static final int INDEX_G1 = 12;

	public static final int INDEX_G2 = 0;

	public static final int INDEX_G3 = 21;

	public static final int INDEX_G5 = 20;

	public static final int INDEX_G6 = 9;

	public static final int INDEX_G7 = 0;

	public static final int INDEX_G8 = 50;

	public static final int INDEX_H = 2;

	public static final int INDEX_H0 = 12;

	public static final int INDEX_H1 = 13;

	public static final int INDEX_H2 = 1;

	public static final int INDEX_H4 = 0;

	public static final int INDEX_H5 = 21;

	public static final int INDEX_H8 = 51;

	public static final int INDEX_I = 3;

	public static final int INDEX_I0 = 13;

	public static final int INDEX_I1 = 14;

	public static final int INDEX_I2 = 2;

	public static final int INDEX_I3 = 0;

	public static final int INDEX_I4 = 1;

	/**
	 * Position 22 is the last slot of STYLEABLE_a5, which holds 23 entries.
	 */
	public static final int INDEX_I5 = 22;

	public static final int INDEX_I7 = 0;

	public static final int INDEX_I8 = 52;

	public static final int INDEX_J = 4;

	public static final int INDEX_J0 = 14;

	public static final int INDEX_J1 = 15;

	public static final int INDEX_J3 = 1;

	public static final int INDEX_J5 = 23;

	public static final int INDEX_J7 = 1;

	public static final int INDEX_J8 = 53;

	public static final int INDEX_K = 5;

	/**
	 * Position 15 is the last slot of the sixteen-entry STYLEABLE_S and STYLEABLE_r7.
	 */
	public static final int INDEX_K0 = 15;

	public static final int INDEX_K1 = 16;

	public static final int INDEX_K3 = 2;

	public static final int INDEX_K5 = 24;

	public static final int INDEX_K7 = 2;

	public static final int INDEX_K8 = 54;

	public static final int INDEX_L = 6;

	public static final int INDEX_L0 = 16;

	public static final int INDEX_L1 = 17;

	public static final int INDEX_L4 = 0;

	public static final int INDEX_L5 = 25;

	public static final int INDEX_L7 = 3;

	public static final int INDEX_L8 = 55;

	public static final int INDEX_M = 7;

	public static final int INDEX_M0 = 17;

	public static final int INDEX_M1 = 18;

	/**
	 * Holds the same value as INDEX_M4, so the two constants read the same position of whatever
	 * array they are used with.
	 */
	public static final int INDEX_M3 = 1;

	public static final int INDEX_M4 = 1;

	public static final int INDEX_M5 = 26;

	public static final int INDEX_M7 = 4;

	public static final int INDEX_M8 = 56;

	public static final int INDEX_N = 8;

	public static final int INDEX_N0 = 18;

	public static final int INDEX_N1 = 19;

	public static final int INDEX_N3 = 2;

	public static final int INDEX_N4 = 2;

	public static final int INDEX_N5 = 27;

	public static final int INDEX_N7 = 5;

	/**
	 * Follows INDEX_M8 (56); no constant in the class holds 57 or 58.
	 */
	public static final int INDEX_N8 = 59;

	public static final int INDEX_O = 9;

	public static final int INDEX_O0 = 19;

	public static final int INDEX_O1 = 20;

	public static final int INDEX_O3 = 3;

	public static final int INDEX_O5 = 30;

	public static final int INDEX_O6 = 0;

	public static final int INDEX_O7 = 6;

	public static final int INDEX_O8 = 60;

	public static final int INDEX_P = 10;

	public static final int INDEX_P0 = 20;

	public static final int INDEX_P1 = 21;

	public static final int INDEX_P3 = 4;

	public static final int INDEX_P4 = 0;

	public static final int INDEX_P5 = 31;

	public static final int INDEX_P7 = 7;

	public static final int INDEX_P8 = 61;

	/**
	 * Position 11 is the last slot of the twelve-entry arrays STYLEABLE_E, STYLEABLE_L2,
	 * STYLEABLE_R2, STYLEABLE_c6 and STYLEABLE_b9.
	 */
	public static final int INDEX_Q = 11;

	/**
	 * Position 21 is the last slot of the 22-entry STYLEABLE_C, STYLEABLE_U, STYLEABLE_m3 and
	 * STYLEABLE_u6.
	 */
	public static final int INDEX_Q0 = 21;

	public static final int INDEX_Q1 = 22;

	public static final int INDEX_Q3 = 6;

	public static final int INDEX_Q4 = 1;

	public static final int INDEX_Q5 = 32;

	public static final int INDEX_Q7 = 8;

	public static final int INDEX_Q8 = 62;

	public static final int INDEX_R0 = 22;

	/**
	 * Position 23 is the last slot of STYLEABLE_t1, which holds 24 entries.
	 */
	public static final int INDEX_R1 = 23;

	public static final int INDEX_R3 = 7;

	public static final int INDEX_R4 = 2;

	public static final int INDEX_R5 = 33;

	public static final int INDEX_R6 = 0;

	public static final int INDEX_R7 = 9;

	public static final int INDEX_R8 = 63;

	public static final int INDEX_S0 = 23;

	public static final int INDEX_S3 = 8;

	public static final int INDEX_S5 = 34;

	public static final int INDEX_S6 = 1;

	public static final int INDEX_S7 = 10;

	public static final int INDEX_S8 = 64;

	public static final int INDEX_T0 = 24;

	public static final int INDEX_T1 = 0;

	public static final int INDEX_T3 = 9;

	public static final int INDEX_T6 = 2;

	public static final int INDEX_T7 = 11;

	public static final int INDEX_T8 = 65;

	/**
	 * Position 25 is the last slot of STYLEABLE_Q6, which holds 26 entries.
	 */
	public static final int INDEX_U0 = 25;

	public static final int INDEX_U1 = 1;

	public static final int INDEX_U4 = 0;

	public static final int INDEX_U6 = 3;

	public static final int INDEX_U7 = 12;

	/**
	 * The largest position constant in the class; it needs at least 67 entries, which STYLEABLE_H7
	 * has exactly and STYLEABLE_D, STYLEABLE_X1, STYLEABLE_Y1, STYLEABLE_a2 and STYLEABLE_U2
	 * exceed.
	 */
	public static final int INDEX_U8 = 66;

	public static final int INDEX_V = 0;

	public static final int INDEX_V0 = 26;

	public static final int INDEX_V3 = 0;

	public static final int INDEX_V4 = 1;

	public static final int INDEX_V6 = 4;

	public static final int INDEX_V7 = 13;

	public static final int INDEX_W = 1;

	public static final int INDEX_W0 = 27;

	public static final int INDEX_W3 = 1;

	public static final int INDEX_W4 = 2;

	public static final int INDEX_W6 = 5;

	public static final int INDEX_W7 = 14;

	public static final int INDEX_W8 = 0;

	public static final int INDEX_X = 2;

	/**
	 * Position 28 is the last slot of STYLEABLE_a, which holds 29 entries.
	 */
	public static final int INDEX_X0 = 28;

	public static final int INDEX_X3 = 2;

	public static final int INDEX_X4 = 3;

	public static final int INDEX_X6 = 6;

	public static final int INDEX_X7 = 15;

	public static final int INDEX_X8 = 1;

	public static final int INDEX_Y = 3;

	/**
	 * Position 29 is the last slot of STYLEABLE_Z8, which holds 30 entries.
	 */
	public static final int INDEX_Y0 = 29;

	public static final int INDEX_Y3 = 3;

	public static final int INDEX_Y4 = 4;

	public static final int INDEX_Y6 = 7;

	public static final int INDEX_Y7 = 16;

	public static final int INDEX_Y8 = 2;

	public static final int INDEX_Z = 4;

	/**
	 * Needs at least 31 entries, so it is out of range for the 30-entry STYLEABLE_Z8 and fits only
	 * the eight longer arrays, from STYLEABLE_l5 (35) up to STYLEABLE_D (127).
	 */
	public static final int INDEX_Z0 = 30;

	public static final int INDEX_Z3 = 4;

	public static final int INDEX_Z5 = 0;

	public static final int INDEX_Z6 = 8;

	public static final int INDEX_Z7 = 17;

	public static final int INDEX_a0 = 5;

	/**
	 * Needs at least 32 entries; of the arrays above that means STYLEABLE_D, STYLEABLE_X1,
	 * STYLEABLE_Y1, STYLEABLE_a2, STYLEABLE_U2, STYLEABLE_H7, STYLEABLE_v0 and STYLEABLE_l5.
	 */
	public static final int INDEX_a1 = 31;

	public static final int INDEX_a3 = 0;

	public static final int INDEX_a4 = 5;

	public static final int INDEX_a7 = 9;

	public static final int INDEX_a8 = 18;

	public static final int INDEX_b0 = 6;

	public static final int INDEX_b1 = 32;

	public static final int INDEX_b3 = 1;

	public static final int INDEX_b4 = 6;

	public static final int INDEX_b7 = 10;

	public static final int INDEX_b8 = 19;

	public static final int INDEX_c0 = 7;

	public static final int INDEX_c1 = 33;

	public static final int INDEX_c3 = 2;

	public static final int INDEX_c4 = 7;

	public static final int INDEX_c7 = 11;

	public static final int INDEX_c8 = 20;

	public static final int INDEX_d0 = 8;

	/**
	 * Position 34 is the last slot of STYLEABLE_l5, which holds 35 entries.
	 */
	public static final int INDEX_d1 = 34;

	public static final int INDEX_d3 = 3;

	public static final int INDEX_d4 = 8;

	public static final int INDEX_d7 = 12;

	public static final int INDEX_d8 = 21;

	public static final int INDEX_e0 = 9;

	public static final int INDEX_e1 = 35;

	public static final int INDEX_e4 = 9;

	public static final int INDEX_e6 = 0;

	public static final int INDEX_e7 = 13;

	public static final int INDEX_e8 = 22;

	public static final int INDEX_f0 = 10;

	public static final int INDEX_f1 = 36;

	public static final int INDEX_f7 = 14;

	public static final int INDEX_f8 = 23;

	public static final int INDEX_g0 = 11;

	public static final int INDEX_g1 = 37;

	public static final int INDEX_g3 = 0;

	public static final int INDEX_g4 = 0;

	public static final int INDEX_g6 = 0;

	public static final int INDEX_g7 = 15;

	public static final int INDEX_g8 = 24;

	public static final int INDEX_h0 = 12;

	public static final int INDEX_h1 = 39;

	public static final int INDEX_h3 = 1;

	public static final int INDEX_h4 = 1;

	public static final int INDEX_h7 = 16;

	public static final int INDEX_h8 = 25;

	public static final int INDEX_i0 = 13;

	public static final int INDEX_i1 = 40;

	public static final int INDEX_i2 = 0;

	public static final int INDEX_i3 = 2;

	public static final int INDEX_i4 = 2;

	public static final int INDEX_i7 = 17;

	public static final int INDEX_i8 = 26;

	public static final int INDEX_j0 = 14;

	/**
	 * Position 41 is the last slot of STYLEABLE_v0, which holds 42 entries.
	 */
	public static final int INDEX_j1 = 41;

	public static final int INDEX_j2 = 1;

	public static final int INDEX_j3 = 3;

	public static final int INDEX_j4 = 3;

	public static final int INDEX_j6 = 0;

	public static final int INDEX_j7 = 18;

	public static final int INDEX_j8 = 27;

	public static final int INDEX_k0 = 15;

	public static final int INDEX_k3 = 4;

	public static final int INDEX_k4 = 4;

	public static final int INDEX_k6 = 1;

	public static final int INDEX_k7 = 19;

	public static final int INDEX_k8 = 28;

	/**
	 * One of many constants equal to 0, along with INDEX_F, INDEX_B2, INDEX_E4 and others, so a
	 * value alone does not tell which array a constant is meant for.
	 */
	public static final int INDEX_l = 0;

	public static final int INDEX_l0 = 16;

	public static final int INDEX_l2 = 0;

	public static final int INDEX_l3 = 5;

	public static final int INDEX_l4 = 5;

	public static final int INDEX_l6 = 2;

	public static final int INDEX_l7 = 20;

	public static final int INDEX_l8 = 29;

	public static final int INDEX_m = 1;

	public static final int INDEX_m0 = 17;

	public static final int INDEX_m2 = 1;

	public static final int INDEX_m4 = 6;

	public static final int INDEX_m5 = 0;

	public static final int INDEX_m6 = 3;

	public static final int INDEX_m7 = 21;

	public static final int INDEX_m8 = 30;

	public static final int INDEX_n = 2;

	public static final int INDEX_n0 = 18;

	public static final int INDEX_n1 = 0;

	public static final int INDEX_n2 = 2;

	public static final int INDEX_n3 = 0;

	public static final int INDEX_n4 = 7;

	public static final int INDEX_n5 = 1;

	public static final int INDEX_n6 = 4;

	public static final int INDEX_n7 = 22;

	public static final int INDEX_n8 = 31;

	public static final int INDEX_o = 3;

	public static final int INDEX_o0 = 19;

	public static final int INDEX_o1 = 1;

	public static final int INDEX_o2 = 3;

	public static final int INDEX_o3 = 1;

	public static final int INDEX_o4 = 11;

	public static final int INDEX_o5 = 2;

	public static final int INDEX_o6 = 5;

	public static final int INDEX_o7 = 23;

	public static final int INDEX_o8 = 32;

	public static final int INDEX_p = 4;

	public static final int INDEX_p0 = 20;

	public static final int INDEX_p2 = 4;

	public static final int INDEX_p3 = 2;

	public static final int INDEX_p4 = 12;

	public static final int INDEX_p5 = 3;

	public static final int INDEX_p6 = 6;

	public static final int INDEX_p7 = 24;

	public static final int INDEX_p8 = 33;

	public static final int INDEX_q = 5;

	public static final int INDEX_q1 = 0;

	public static final int INDEX_q2 = 5;

	public static final int INDEX_q3 = 3;

	public static final int INDEX_q5 = 4;

	public static final int INDEX_q6 = 7;

	public static final int INDEX_q7 = 25;

	public static final int INDEX_q8 = 34;

	public static final int INDEX_r = 6;

	public static final int INDEX_r1 = 1;

	public static final int INDEX_r2 = 6;

	public static final int INDEX_r3 = 4;

	public static final int INDEX_r4 = 0;

	public static final int INDEX_r5 = 5;

	public static final int INDEX_r6 = 8;

	public static final int INDEX_r8 = 35;

	public static final int INDEX_s = 7;

	public static final int INDEX_s1 = 2;

	public static final int INDEX_s2 = 7;

	public static final int INDEX_s3 = 5;

	public static final int INDEX_s4 = 1;

	public static final int INDEX_s5 = 6;

	public static final int INDEX_s6 = 9;

	public static final int INDEX_s7 = 0;

	public static final int INDEX_s8 = 36;

	public static final int INDEX_t0 = 3;

	/**
	 * Position 8 is out of range for the eight-entry STYLEABLE_g, STYLEABLE_k, STYLEABLE_e2 and
	 * STYLEABLE_a9, whose last slot is 7.
	 */
	public static final int INDEX_t2 = 8;

	public static final int INDEX_t3 = 6;

	public static final int INDEX_t4 = 2;

	public static final int INDEX_t5 = 7;

	public static final int INDEX_t7 = 1;

	public static final int INDEX_t8 = 37;

	public static final int INDEX_u1 = 0;

	public static final int INDEX_u2 = 9;

	public static final int INDEX_u3 = 7;

	public static final int INDEX_u4 = 3;

	public static final int INDEX_u5 = 8;

	public static final int INDEX_u7 = 2;

	public static final int INDEX_u8 = 38;

	public static final int INDEX_v = 0;

	public static final int INDEX_v1 = 1;

	/**
	 * Position 10 is the last slot of the eleven-entry STYLEABLE_d2, STYLEABLE_q4, STYLEABLE_t6
	 * and STYLEABLE_c9.
	 */
	public static final int INDEX_v2 = 10;

	public static final int INDEX_v3 = 8;

	public static final int INDEX_v4 = 4;

	public static final int INDEX_v5 = 9;

	public static final int INDEX_v7 = 3;

	public static final int INDEX_v8 = 39;

	public static final int INDEX_w = 1;

	public static final int INDEX_w0 = 0;

	public static final int INDEX_w1 = 2;

	public static final int INDEX_w2 = 11;

	public static final int INDEX_w3 = 9;

	public static final int INDEX_w4 = 6;

	public static final int INDEX_w5 = 10;

	public static final int INDEX_w7 = 4;

	public static final int INDEX_w8 = 40;

	public static final int INDEX_x = 2;

	public static final int INDEX_x0 = 1;

	public static final int INDEX_x1 = 3;

	/**
	 * Position 12 is the last slot of the thirteen-entry STYLEABLE_s0, STYLEABLE_T2 and
	 * STYLEABLE_f4.
	 */
	public static final int INDEX_x2 = 12;

	public static final int INDEX_x3 = 10;

	public static final int INDEX_x4 = 7;

	public static final int INDEX_x5 = 11;

	public static final int INDEX_x6 = 0;

	public static final int INDEX_x7 = 5;

	public static final int INDEX_x8 = 41;

	public static final int INDEX_y0 = 3;

	public static final int INDEX_y1 = 4;

	public static final int INDEX_y2 = 15;

	public static final int INDEX_y3 = 11;

	public static final int INDEX_y4 = 8;

	public static final int INDEX_y5 = 12;

	public static final int INDEX_y6 = 1;

	public static final int INDEX_y7 = 6;

	/**
	 * Needs at least 43 entries, so it runs one past the end of the 42-entry STYLEABLE_v0.
	 */
	public static final int INDEX_y8 = 42;

	public static final int INDEX_z0 = 4;

	public static final int INDEX_z1 = 5;

	public static final int INDEX_z2 = 16;

	public static final int INDEX_z3 = 12;

	public static final int INDEX_z4 = 9;

	/**
	 * Position 13 is the last slot of the fourteen-entry STYLEABLE_N2, STYLEABLE_j5 and
	 * STYLEABLE_M6.
	 */
	public static final int INDEX_z5 = 13;

	public static final int INDEX_z6 = 2;

	public static final int INDEX_z7 = 7;

	/**
	 * Needs at least 44 entries; only STYLEABLE_D, STYLEABLE_X1, STYLEABLE_Y1, STYLEABLE_a2,
	 * STYLEABLE_U2 and STYLEABLE_H7 are long enough.
	 */
	public static final int INDEX_z8 = 43;

}
