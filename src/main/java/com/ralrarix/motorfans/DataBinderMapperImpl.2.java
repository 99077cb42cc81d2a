package com.ralrarix.motorfans;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data-binding mapper for this module. It holds a fixed table of LAYOUT_ constants and a lookup
 * that is filled once, when the class is first initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant is a compile-time constant because it is static final with a literal value. Java
   * copies the number into every class that uses it, so changing a value here only reaches callers
   * after they are recompiled.
   */
  public static final int LAYOUT_27 = 27;

  public static final int LAYOUT_160 = 160;

  public static final int LAYOUT_212 = 212;

  public static final int LAYOUT_264 = 264;

  public static final int LAYOUT_316 = 316;

  public static final int LAYOUT_368 = 368;

  public static final int LAYOUT_420 = 420;

  public static final int LAYOUT_472 = 472;

  public static final int LAYOUT_524 = 524;

  public static final int LAYOUT_576 = 576;

  public static final int LAYOUT_628 = 628;

  public static final int LAYOUT_680 = 680;

  public static final int LAYOUT_732 = 732;

  public static final int LAYOUT_784 = 784;

  public static final int LAYOUT_836 = 836;

  public static final int LAYOUT_888 = 888;

  public static final int LAYOUT_940 = 940;

  public static final int LAYOUT_992 = 992;

  public static final int LAYOUT_1044 = 1044;

  public static final int LAYOUT_1096 = 1096;

  public static final int LAYOUT_1148 = 1148;

  /**
   * From here the runs follow one pattern. This run starts at 5 and climbs by 52 up to 1149 (5 +
   * 52 * 22). Each later run starts one higher, at 6, 7 and so on up to 26, and the last run ends
   * at 1170.
   */
  public static final int LAYOUT_5 = 5;

  public static final int LAYOUT_57 = 57;

  public static final int LAYOUT_109 = 109;

  public static final int LAYOUT_161 = 161;

  public static final int LAYOUT_213 = 213;

  public static final int LAYOUT_265 = 265;

  public static final int LAYOUT_317 = 317;

  public static final int LAYOUT_369 = 369;

  public static final int LAYOUT_421 = 421;

  public static final int LAYOUT_473 = 473;

  public static final int LAYOUT_525 = 525;

  public static final int LAYOUT_577 = 577;

  public static final int LAYOUT_629 = 629;

  public static final int LAYOUT_681 = 681;

  public static final int LAYOUT_733 = 733;

  public static final int LAYOUT_785 = 785;

  public static final int LAYOUT_837 = 837;

  public static final int LAYOUT_889 = 889;

  public static final int LAYOUT_941 = 941;

  public static final int LAYOUT_993 = 993;

  public static final int LAYOUT_1045 = 1045;

  public static final int LAYOUT_1097 = 1097;

  public static final int LAYOUT_1149 = 1149;

  public static final int LAYOUT_6 = 6;

  public static final int LAYOUT_58 = 58;

  public static final int LAYOUT_110 = 110;

  public static final int LAYOUT_162 = 162;

  public static final int LAYOUT_214 = 214;

  public static final int LAYOUT_266 = 266;

  public static final int LAYOUT_318 = 318;

  public static final int LAYOUT_370 = 370;

  public static final int LAYOUT_422 = 422;

  public static final int LAYOUT_474 = 474;

  public static final int LAYOUT_526 = 526;

  public static final int LAYOUT_578 = 578;

  public static final int LAYOUT_630 = 630;

  public static final int LAYOUT_682 = 682;

  public static final int LAYOUT_734 = 734;

  public static final int LAYOUT_786 = 786;

  public static final int LAYOUT_838 = 838;

  public static final int LAYOUT_890 = 890;

  public static final int LAYOUT_942 = 942;

  public static final int LAYOUT_994 = 994;

  public static final int LAYOUT_1046 = 1046;

  public static final int LAYOUT_1098 = 1098;

  public static final int LAYOUT_1150 = 1150;

  public static final int LAYOUT_7 = 7;

  public static final int LAYOUT_59 = 59;

  public static final int LAYOUT_111 = 111;

  public static final int LAYOUT_163 = 163;

  public static final int LAYOUT_215 = 215;

  public static final int LAYOUT_267 = 267;

  public static final int LAYOUT_319 = 319;

  public static final int LAYOUT_371 = 371;

  public static final int LAYOUT_423 = 423;

  public static final int LAYOUT_475 = 475;

  public static final int LAYOUT_527 = 527;

  public static final int LAYOUT_579 = 579;

  public static final int LAYOUT_631 = 631;

  public static final int LAYOUT_683 = 683;

  public static final int LAYOUT_735 = 735;

  public static final int LAYOUT_787 = 787;

  public static final int LAYOUT_839 = 839;

  public static final int LAYOUT_891 = 891;

  public static final int LAYOUT_943 = 943;

  public static final int LAYOUT_995 = 995;

  public static final int LAYOUT_1047 = 1047;

  public static final int LAYOUT_1099 = 1099;

  public static final int LAYOUT_1151 = 1151;

  public static final int LAYOUT_8 = 8;

  public static final int LAYOUT_60 = 60;

  public static final int LAYOUT_112 = 112;

  public static final int LAYOUT_164 = 164;

  public static final int LAYOUT_216 = 216;

  public static final int LAYOUT_268 = 268;

  public static final int LAYOUT_320 = 320;

  public static final int LAYOUT_372 = 372;

  public static final int LAYOUT_424 = 424;

  public static final int LAYOUT_476 = 476;

  public static final int LAYOUT_528 = 528;

  public static final int LAYOUT_580 = 580;

  public static final int LAYOUT_632 = 632;

  public static final int LAYOUT_684 = 684;

  public static final int LAYOUT_736 = 736;

  public static final int LAYOUT_788 = 788;

  public static final int LAYOUT_840 = 840;

  public static final int LAYOUT_892 = 892;

  public static final int LAYOUT_944 = 944;

  public static final int LAYOUT_996 = 996;

  public static final int LAYOUT_1048 = 1048;

  public static final int LAYOUT_1100 = 1100;

  public static final int LAYOUT_1152 = 1152;

  public static final int LAYOUT_9 = 9;

  public static final int LAYOUT_61 = 61;

  public static final int LAYOUT_113 = 113;

  public static final int LAYOUT_165 = 165;

  public static final int LAYOUT_217 = 217;

  public static final int LAYOUT_269 = 269;

  public static final int LAYOUT_321 = 321;

  public static final int LAYOUT_373 = 373;

  public static final int LAYOUT_425 = 425;

  public static final int LAYOUT_477 = 477;

  public static final int LAYOUT_529 = 529;

  public static final int LAYOUT_581 = 581;

  public static final int LAYOUT_633 = 633;

  public static final int LAYOUT_685 = 685;

  public static final int LAYOUT_737 = 737;

  public static final int LAYOUT_789 = 789;

  public static final int LAYOUT_841 = 841;

  public static final int LAYOUT_893 = 893;

  public static final int LAYOUT_945 = 945;

  public static final int LAYOUT_997 = 997;

  public static final int LAYOUT_1049 = 1049;

  public static final int LAYOUT_1101 = 1101;

  public static final int LAYOUT_1153 = 1153;

  public static final int LAYOUT_10 = 10;

  public static final int LAYOUT_62 = 62;

  public static final int LAYOUT_114 = 114;

  public static final int LAYOUT_166 = 166;

  public static final int LAYOUT_218 = 218;

  public static final int LAYOUT_270 = 270;

  public static final int LAYOUT_322 = 322;

  public static final int LAYOUT_374 = 374;

  public static final int LAYOUT_426 = 426;

  public static final int LAYOUT_478 = 478;

  public static final int LAYOUT_530 = 530;

  public static final int LAYOUT_582 = 582;

  public static final int LAYOUT_634 = 634;

  public static final int LAYOUT_686 = 686;

  public static final int LAYOUT_738 = 738;

  public static final int LAYOUT_790 = 790;

  public static final int LAYOUT_842 = 842;

  public static final int LAYOUT_894 = 894;

  public static final int LAYOUT_946 = 946;

  public static final int LAYOUT_998 = 998;

  public static final int LAYOUT_1050 = 1050;

  public static final int LAYOUT_1102 = 1102;

  public static final int LAYOUT_1154 = 1154;

  public static final int LAYOUT_11 = 11;

  public static final int LAYOUT_63 = 63;

  public static final int LAYOUT_115 = 115;

  public static final int LAYOUT_167 = 167;

  public static final int LAYOUT_219 = 219;

  public static final int LAYOUT_271 = 271;

  public static final int LAYOUT_323 = 323;

  public static final int LAYOUT_375 = 375;

  public static final int LAYOUT_427 = 427;

  public static final int LAYOUT_479 = 479;

  public static final int LAYOUT_531 = 531;

  public static final int LAYOUT_583 = 583;

  public static final int LAYOUT_635 = 635;

  public static final int LAYOUT_687 = 687;

  public static final int LAYOUT_739 = 739;

  public static final int LAYOUT_791 = 791;

  public static final int LAYOUT_843 = 843;

  public static final int LAYOUT_895 = 895;

  public static final int LAYOUT_947 = 947;

  public static final int LAYOUT_999 = 999;

  public static final int LAYOUT_1051 = 1051;

  public static final int LAYOUT_1103 = 1103;

  public static final int LAYOUT_1155 = 1155;

  public static final int LAYOUT_12 = 12;

  public static final int LAYOUT_64 = 64;

  public static final int LAYOUT_116 = 116;

  public static final int LAYOUT_168 = 168;

  public static final int LAYOUT_220 = 220;

  public static final int LAYOUT_272 = 272;

  public static final int LAYOUT_324 = 324;

  public static final int LAYOUT_376 = 376;

  public static final int LAYOUT_428 = 428;

  public static final int LAYOUT_480 = 480;

  public static final int LAYOUT_532 = 532;

  public static final int LAYOUT_584 = 584;

  public static final int LAYOUT_636 = 636;

  public static final int LAYOUT_688 = 688;

  public static final int LAYOUT_740 = 740;

  public static final int LAYOUT_792 = 792;

  public static final int LAYOUT_844 = 844;

  public static final int LAYOUT_896 = 896;

  public static final int LAYOUT_948 = 948;

  public static final int LAYOUT_1000 = 1000;

  public static final int LAYOUT_1052 = 1052;

  public static final int LAYOUT_1104 = 1104;

  public static final int LAYOUT_1156 = 1156;

  public static final int LAYOUT_13 = 13;

  public static final int LAYOUT_65 = 65;

  public static final int LAYOUT_117 = 117;

  public static final int LAYOUT_169 = 169;

  public static final int LAYOUT_221 = 221;

  public static final int LAYOUT_273 = 273;

  public static final int LAYOUT_325 = 325;

  public static final int LAYOUT_377 = 377;

  public static final int LAYOUT_429 = 429;

  public static final int LAYOUT_481 = 481;

  public static final int LAYOUT_533 = 533;

  public static final int LAYOUT_585 = 585;

  public static final int LAYOUT_637 = 637;

  public static final int LAYOUT_689 = 689;

  public static final int LAYOUT_741 = 741;

  public static final int LAYOUT_793 = 793;

  public static final int LAYOUT_845 = 845;

  public static final int LAYOUT_897 = 897;

  public static final int LAYOUT_949 = 949;

  public static final int LAYOUT_1001 = 1001;

  public static final int LAYOUT_1053 = 1053;

  public static final int LAYOUT_1105 = 1105;

  public static final int LAYOUT_1157 = 1157;

  public static final int LAYOUT_14 = 14;

  public static final int LAYOUT_66 = 66;

  public static final int LAYOUT_118 = 118;

  public static final int LAYOUT_170 = 170;

  public static final int LAYOUT_222 = 222;

  public static final int LAYOUT_274 = 274;

  public static final int LAYOUT_326 = 326;

  public static final int LAYOUT_378 = 378;

  public static final int LAYOUT_430 = 430;

  public static final int LAYOUT_482 = 482;

  public static final int LAYOUT_534 = 534;

  public static final int LAYOUT_586 = 586;

  public static final int LAYOUT_638 = 638;

  public static final int LAYOUT_690 = 690;

  public static final int LAYOUT_742 = 742;

  public static final int LAYOUT_794 = 794;

  public static final int LAYOUT_846 = 846;

  public static final int LAYOUT_898 = 898;

  public static final int LAYOUT_950 = 950;

  public static final int LAYOUT_1002 = 1002;

  public static final int LAYOUT_1054 = 1054;

  public static final int LAYOUT_1106 = 1106;

  public static final int LAYOUT_1158 = 1158;

  public static final int LAYOUT_15 = 15;

  public static final int LAYOUT_67 = 67;

  public static final int LAYOUT_119 = 119;

  public static final int LAYOUT_171 = 171;

  public static final int LAYOUT_223 = 223;

  public static final int LAYOUT_275 = 275;

  public static final int LAYOUT_327 = 327;

  public static final int LAYOUT_379 = 379;

  public static final int LAYOUT_431 = 431;

  public static final int LAYOUT_483 = 483;

  public static final int LAYOUT_535 = 535;

  public static final int LAYOUT_587 = 587;

  public static final int LAYOUT_639 = 639;

  public static final int LAYOUT_691 = 691;

  public static final int LAYOUT_743 = 743;

  public static final int LAYOUT_795 = 795;

  public static final int LAYOUT_847 = 847;

  public static final int LAYOUT_899 = 899;

  public static final int LAYOUT_951 = 951;

  public static final int LAYOUT_1003 = 1003;

  public static final int LAYOUT_1055 = 1055;

  public static final int LAYOUT_1107 = 1107;

  public static final int LAYOUT_1159 = 1159;

  public static final int LAYOUT_16 = 16;

  public static final int LAYOUT_68 = 68;

  public static final int LAYOUT_120 = 120;

  public static final int LAYOUT_172 = 172;

  public static final int LAYOUT_224 = 224;

  public static final int LAYOUT_276 = 276;

  public static final int LAYOUT_328 = 328;

  public static final int LAYOUT_380 = 380;

  public static final int LAYOUT_432 = 432;

  public static final int LAYOUT_484 = 484;

  public static final int LAYOUT_536 = 536;

  public static final int LAYOUT_588 = 588;

  public static final int LAYOUT_640 = 640;

  public static final int LAYOUT_692 = 692;

  public static final int LAYOUT_744 = 744;

  public static final int LAYOUT_796 = 796;

  public static final int LAYOUT_848 = 848;

  public static final int LAYOUT_900 = 900;

  public static final int LAYOUT_952 = 952;

  public static final int LAYOUT_1004 = 1004;

  public static final int LAYOUT_1056 = 1056;

  public static final int LAYOUT_1108 = 1108;

  public static final int LAYOUT_1160 = 1160;

  public static final int LAYOUT_17 = 17;

  public static final int LAYOUT_69 = 69;

  public static final int LAYOUT_121 = 121;

  public static final int LAYOUT_173 = 173;

  public static final int LAYOUT_225 = 225;

  public static final int LAYOUT_277 = 277;

  public static final int LAYOUT_329 = 329;

  public static final int LAYOUT_381 = 381;

  public static final int LAYOUT_433 = 433;

  public static final int LAYOUT_485 = 485;

  public static final int LAYOUT_537 = 537;

  public static final int LAYOUT_589 = 589;

  public static final int LAYOUT_641 = 641;

  public static final int LAYOUT_693 = 693;

  public static final int LAYOUT_745 = 745;

  public static final int LAYOUT_797 = 797;

  public static final int LAYOUT_849 = 849;

  public static final int LAYOUT_901 = 901;

  public static final int LAYOUT_953 = 953;

  public static final int LAYOUT_1005 = 1005;

  public static final int LAYOUT_1057 = 1057;

  public static final int LAYOUT_1109 = 1109;

  public static final int LAYOUT_1161 = 1161;

  public static final int LAYOUT_18 = 18;

  public static final int LAYOUT_70 = 70;

  public static final int LAYOUT_122 = 122;

  public static final int LAYOUT_174 = 174;

  public static final int LAYOUT_226 = 226;

  public static final int LAYOUT_278 = 278;

  public static final int LAYOUT_330 = 330;

  public static final int LAYOUT_382 = 382;

  public static final int LAYOUT_434 = 434;

  public static final int LAYOUT_486 = 486;

  public static final int LAYOUT_538 = 538;

  public static final int LAYOUT_590 = 590;

  public static final int LAYOUT_642 = 642;

  public static final int LAYOUT_694 = 694;

  public static final int LAYOUT_746 = 746;

  public static final int LAYOUT_798 = 798;

  public static final int LAYOUT_850 = 850;

  public static final int LAYOUT_902 = 902;

  public static final int LAYOUT_954 = 954;

  public static final int LAYOUT_1006 = 1006;

  public static final int LAYOUT_1058 = 1058;

  public static final int LAYOUT_1110 = 1110;

  public static final int LAYOUT_1162 = 1162;

  public static final int LAYOUT_19 = 19;

  public static final int LAYOUT_71 = 71;

  public static final int LAYOUT_123 = 123;

  public static final int LAYOUT_175 = 175;

  public static final int LAYOUT_227 = 227;

  public static final int LAYOUT_279 = 279;

  public static final int LAYOUT_331 = 331;

  public static final int LAYOUT_383 = 383;

  public static final int LAYOUT_435 = 435;

  public static final int LAYOUT_487 = 487;

  public static final int LAYOUT_539 = 539;

  public static final int LAYOUT_591 = 591;

  public static final int LAYOUT_643 = 643;

  public static final int LAYOUT_695 = 695;

  public static final int LAYOUT_747 = 747;

  public static final int LAYOUT_799 = 799;

  public static final int LAYOUT_851 = 851;

  public static final int LAYOUT_903 = 903;

  public static final int LAYOUT_955 = 955;

  public static final int LAYOUT_1007 = 1007;

  public static final int LAYOUT_1059 = 1059;

  public static final int LAYOUT_1111 = 1111;

  public static final int LAYOUT_1163 = 1163;

  public static final int LAYOUT_20 = 20;

  public static final int LAYOUT_72 = 72;

  public static final int LAYOUT_124 = 124;

  public static final int LAYOUT_176 = 176;

  public static final int LAYOUT_228 = 228;

  public static final int LAYOUT_280 = 280;

  public static final int LAYOUT_332 = 332;

  public static final int LAYOUT_384 = 384;

  public static final int LAYOUT_436 = 436;

  public static final int LAYOUT_488 = 488;

  public static final int LAYOUT_540 = 540;

  public static final int LAYOUT_592 = 592;

  public static final int LAYOUT_644 = 644;

  public static final int LAYOUT_696 = 696;

  public static final int LAYOUT_748 = 748;

  public static final int LAYOUT_800 = 800;

  public static final int LAYOUT_852 = 852;

  public static final int LAYOUT_904 = 904;

  public static final int LAYOUT_956 = 956;

  public static final int LAYOUT_1008 = 1008;

  public static final int LAYOUT_1060 = 1060;

  public static final int LAYOUT_1112 = 1112;

  public static final int LAYOUT_1164 = 1164;

  public static final int LAYOUT_21 = 21;

  public static final int LAYOUT_73 = 73;

  public static final int LAYOUT_125 = 125;

  public static final int LAYOUT_177 = 177;

  public static final int LAYOUT_229 = 229;

  public static final int LAYOUT_281 = 281;

  public static final int LAYOUT_333 = 333;

  public static final int LAYOUT_385 = 385;

  public static final int LAYOUT_437 = 437;

  public static final int LAYOUT_489 = 489;

  public static final int LAYOUT_541 = 541;

  public static final int LAYOUT_593 = 593;

  public static final int LAYOUT_645 = 645;

  public static final int LAYOUT_697 = 697;

  public static final int LAYOUT_749 = 749;

  public static final int LAYOUT_801 = 801;

  public static final int LAYOUT_853 = 853;

  public static final int LAYOUT_905 = 905;

  public static final int LAYOUT_957 = 957;

  public static final int LAYOUT_1009 = 1009;

  public static final int LAYOUT_1061 = 1061;

  public static final int LAYOUT_1113 = 1113;

  public static final int LAYOUT_1165 = 1165;

  public static final int LAYOUT_22 = 22;

  public static final int LAYOUT_74 = 74;

  public static final int LAYOUT_126 = 126;

  public static final int LAYOUT_178 = 178;

  public static final int LAYOUT_230 = 230;

  public static final int LAYOUT_282 = 282;

  public static final int LAYOUT_334 = 334;

  public static final int LAYOUT_386 = 386;

  public static final int LAYOUT_438 = 438;

  public static final int LAYOUT_490 = 490;

  public static final int LAYOUT_542 = 542;

  public static final int LAYOUT_594 = 594;

  public static final int LAYOUT_646 = 646;

  public static final int LAYOUT_698 = 698;

  public static final int LAYOUT_750 = 750;

  public static final int LAYOUT_802 = 802;

  public static final int LAYOUT_854 = 854;

  public static final int LAYOUT_906 = 906;

  public static final int LAYOUT_958 = 958;

  public static final int LAYOUT_1010 = 1010;

  public static final int LAYOUT_1062 = 1062;

  public static final int LAYOUT_1114 = 1114;

  public static final int LAYOUT_1166 = 1166;

  public static final int LAYOUT_23 = 23;

  public static final int LAYOUT_75 = 75;

  public static final int LAYOUT_127 = 127;

  public static final int LAYOUT_179 = 179;

  public static final int LAYOUT_231 = 231;

  public static final int LAYOUT_283 = 283;

  public static final int LAYOUT_335 = 335;

  public static final int LAYOUT_387 = 387;

  public static final int LAYOUT_439 = 439;

  public static final int LAYOUT_491 = 491;

  public static final int LAYOUT_543 = 543;

  public static final int LAYOUT_595 = 595;

  public static final int LAYOUT_647 = 647;

  public static final int LAYOUT_699 = 699;

  public static final int LAYOUT_751 = 751;

  public static final int LAYOUT_803 = 803;

  public static final int LAYOUT_855 = 855;

  public static final int LAYOUT_907 = 907;

  public static final int LAYOUT_959 = 959;

  public static final int LAYOUT_1011 = 1011;

  public static final int LAYOUT_1063 = 1063;

  public static final int LAYOUT_1115 = 1115;

  public static final int LAYOUT_1167 = 1167;

  public static final int LAYOUT_24 = 24;

  public static final int LAYOUT_76 = 76;

  public static final int LAYOUT_128 = 128;

  public static final int LAYOUT_180 = 180;

  public static final int LAYOUT_232 = 232;

  public static final int LAYOUT_284 = 284;

  public static final int LAYOUT_336 = 336;

  public static final int LAYOUT_388 = 388;

  public static final int LAYOUT_440 = 440;

  public static final int LAYOUT_492 = 492;

  public static final int LAYOUT_544 = 544;

  public static final int LAYOUT_596 = 596;

  public static final int LAYOUT_648 = 648;

  public static final int LAYOUT_700 = 700;

  public static final int LAYOUT_752 = 752;

  public static final int LAYOUT_804 = 804;

  public static final int LAYOUT_856 = 856;

  public static final int LAYOUT_908 = 908;

  public static final int LAYOUT_960 = 960;

  public static final int LAYOUT_1012 = 1012;

  public static final int LAYOUT_1064 = 1064;

  public static final int LAYOUT_1116 = 1116;

  public static final int LAYOUT_1168 = 1168;

  public static final int LAYOUT_25 = 25;

  public static final int LAYOUT_77 = 77;

  public static final int LAYOUT_129 = 129;

  public static final int LAYOUT_181 = 181;

  public static final int LAYOUT_233 = 233;

  public static final int LAYOUT_285 = 285;

  public static final int LAYOUT_337 = 337;

  public static final int LAYOUT_389 = 389;

  public static final int LAYOUT_441 = 441;

  public static final int LAYOUT_493 = 493;

  public static final int LAYOUT_545 = 545;

  public static final int LAYOUT_597 = 597;

  public static final int LAYOUT_649 = 649;

  public static final int LAYOUT_701 = 701;

  public static final int LAYOUT_753 = 753;

  public static final int LAYOUT_805 = 805;

  public static final int LAYOUT_857 = 857;

  public static final int LAYOUT_909 = 909;

  public static final int LAYOUT_961 = 961;

  public static final int LAYOUT_1013 = 1013;

  public static final int LAYOUT_1065 = 1065;

  public static final int LAYOUT_1117 = 1117;

  public static final int LAYOUT_1169 = 1169;

  public static final int LAYOUT_26 = 26;

  public static final int LAYOUT_78 = 78;

  public static final int LAYOUT_130 = 130;

  public static final int LAYOUT_182 = 182;

  public static final int LAYOUT_234 = 234;

  public static final int LAYOUT_286 = 286;

  public static final int LAYOUT_338 = 338;

  public static final int LAYOUT_390 = 390;

  public static final int LAYOUT_442 = 442;

  public static final int LAYOUT_494 = 494;

  public static final int LAYOUT_546 = 546;

  public static final int LAYOUT_598 = 598;

  public static final int LAYOUT_650 = 650;

  public static final int LAYOUT_702 = 702;

  public static final int LAYOUT_754 = 754;

  public static final int LAYOUT_806 = 806;

  public static final int LAYOUT_858 = 858;

  public static final int LAYOUT_910 = 910;

  public static final int LAYOUT_962 = 962;

  public static final int LAYOUT_1014 = 1014;

  public static final int LAYOUT_1066 = 1066;

  public static final int LAYOUT_1118 = 1118;

  public static final int LAYOUT_1170 = 1170;

  /**
   * The 1174 passed in is the starting number of entries the array can hold, not the largest key
   * it accepts. Pre-sizing lets the three fill methods below add entries without the array being
   * regrown partway through.
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(1174);

  static {
    // This block has to stay below the LAYOUT_ID_LOOKUP declaration. Static initializers run in
    // the order they appear in the source. If the block ran first, the field would still be null,
    // and the first put() would throw a NullPointerException.
    initLayoutIdLookupFirst();
    // SparseIntArray.put() replaces the value when the key is already present. If two of these
    // methods put the same key, the value from the later call is the one that stays.
    initLayoutIdLookupSecond();
    // Keep this call last if it is meant to override keys set by the first two. Reordering the
    // calls changes which value wins for any key they share.
    initLayoutIdLookupThird();
  }
}
