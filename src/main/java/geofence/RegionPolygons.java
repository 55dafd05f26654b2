/*
 * Decides whether a latitude/longitude point lies inside any of a fixed set of closed polygon
 * rings. A static initializer fills the shared polygons list with four GeoPoint arrays when the
 * class is first initialized, so the data is in place before containsPoint can run. containsPoint
 * walks the list in order and, for each ring, counts the edges crossed by a ray from the point
 * toward higher latitude, flipping a parity flag per crossing. An odd count means inside that ring
 * and ends the search with true; if no ring gives an odd count the answer is false. Coordinates
 * are compared as flat plane values, with no spherical correction.
 */
package geofence;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds only static state and a static query; being abstract keeps it from being instantiated
 * directly, and nothing here depends on an instance.
 */
public abstract class RegionPolygons {
    /**
     * Raw ArrayList whose elements must each be a GeoPoint[] ring: containsPoint casts every
     * element to that type, so any other element would throw ClassCastException during a query.
     * The reference is final but the list is public and mutable, so rings added or removed
     * elsewhere change every later answer. Each ring must repeat its first point at the end,
     * because edges are formed only between neighbouring array entries; an unclosed ring loses its
     * closing edge and its parity count can come out wrong. With the list empty, containsPoint
     * returns false for every point.
     */
    public static final ArrayList polygons = new ArrayList();

    static {
        // The first ring is a long closed outline: its first and last entries are the same
        // coordinate pair, which supplies the closing edge that the neighbour-pair loop would
        // otherwise miss. Each array is one simple ring and cannot express holes, since
        // containsPoint applies an even-odd test to each array on its own. Ring order in the list
        // does not change the result, which only asks whether any ring contains the point, but
        // earlier rings are checked first and can end the search sooner.
        polygons.add(new GeoPoint[]{
                // 中国大陆
                new GeoPoint(27.32083, 88.91693), new GeoPoint(27.54243, 88.76464), new GeoPoint(28.00805, 88.83575),
                new GeoPoint(28.11680, 88.62435), new GeoPoint(27.86605, 88.14279), new GeoPoint(27.82305, 87.19275),
                new GeoPoint(28.11166, 86.69527), new GeoPoint(27.90888, 86.45137), new GeoPoint(28.15805, 86.19769),
                new GeoPoint(27.88625, 86.00540), new GeoPoint(28.27916, 85.72137), new GeoPoint(28.30666, 85.11095),
                new GeoPoint(28.59104, 85.19518), new GeoPoint(28.54444, 84.84665), new GeoPoint(28.73402, 84.48623),
                new GeoPoint(29.26097, 84.11651), new GeoPoint(29.18902, 83.54790), new GeoPoint(29.63166, 83.19109),
                new GeoPoint(30.06923, 82.17525), new GeoPoint(30.33444, 82.11123), new GeoPoint(30.38500, 81.42623),
                new GeoPoint(30.01194, 81.23221), new GeoPoint(30.20435, 81.02536), new GeoPoint(30.57552, 80.20700),
                new GeoPoint(30.73374, 80.25423), new GeoPoint(30.96583, 79.86304), new GeoPoint(30.95708, 79.55429),
                new GeoPoint(31.43729, 79.08082), new GeoPoint(31.30895, 78.76825), new GeoPoint(31.96847, 78.77075),
                new GeoPoint(32.24304, 78.47594), new GeoPoint(32.55610, 78.40595), new GeoPoint(32.63902, 78.74623),
                new GeoPoint(32.35083, 78.97110), new GeoPoint(32.75666, 79.52874), new GeoPoint(33.09944, 79.37511),
                new GeoPoint(33.42863, 78.93623), new GeoPoint(33.52041, 78.81387), new GeoPoint(34.06833, 78.73581),
                new GeoPoint(34.35001, 78.98535), new GeoPoint(34.61180, 78.33707), new GeoPoint(35.28069, 78.02305),
                new GeoPoint(35.49902, 78.07180), new GeoPoint(35.50133, 77.82393), new GeoPoint(35.61250, 76.89526),
                new GeoPoint(35.90665, 76.55304), new GeoPoint(35.81458, 76.18061), new GeoPoint(36.07082, 75.92887),
                new GeoPoint(36.23751, 76.04166), new GeoPoint(36.66343, 75.85984), new GeoPoint(36.73169, 75.45179),
                new GeoPoint(36.91156, 75.39902), new GeoPoint(36.99719, 75.14787), new GeoPoint(37.02782, 74.56543),
                new GeoPoint(37.17000, 74.39089), new GeoPoint(37.23733, 74.91574), new GeoPoint(37.40659, 75.18748),
                new GeoPoint(37.65243, 74.90360), new GeoPoint(38.47256, 74.85442), new GeoPoint(38.67438, 74.35471),
                new GeoPoint(38.61271, 73.81401), new GeoPoint(38.88653, 73.70818), new GeoPoint(38.97256, 73.85235),
                new GeoPoint(39.23569, 73.62005), new GeoPoint(39.45483, 73.65569), new GeoPoint(39.59965, 73.95471),
                new GeoPoint(39.76896, 73.84290), new GeoPoint(40.04202, 73.99096), new GeoPoint(40.32792, 74.88089),
                new GeoPoint(40.51723, 74.85880), new GeoPoint(40.45042, 75.23394), new GeoPoint(40.64452, 75.58284),
                new GeoPoint(40.29800, 75.70374), new GeoPoint(40.35324, 76.33440), new GeoPoint(41.01258, 76.87067),
                new GeoPoint(41.04079, 78.08083), new GeoPoint(41.39286, 78.39554), new GeoPoint(42.03954, 80.24513),
                new GeoPoint(42.19622, 80.23402), new GeoPoint(42.63245, 80.15804), new GeoPoint(42.81565, 80.25796),
                new GeoPoint(42.88545, 80.57226), new GeoPoint(43.02906, 80.38405), new GeoPoint(43.16830, 80.81526),
                new GeoPoint(44.11378, 80.36887), new GeoPoint(44.63580, 80.38499), new GeoPoint(44.73408, 80.51589),
                new GeoPoint(44.90282, 79.87106), new GeoPoint(45.34970, 81.67928), new GeoPoint(45.15748, 81.94803),
                new GeoPoint(45.13303, 82.56638), new GeoPoint(45.43581, 82.64624), new GeoPoint(45.58310, 82.32179),
                new GeoPoint(47.20061, 83.03443), new GeoPoint(46.97332, 83.93026), new GeoPoint(46.99361, 84.67804),
                new GeoPoint(46.82770, 84.80318), new GeoPoint(47.05910, 85.52257), new GeoPoint(47.26221, 85.70139),
                new GeoPoint(47.93721, 85.53707), new GeoPoint(48.39333, 85.76596), new GeoPoint(48.54277, 86.59791),
                new GeoPoint(49.11020, 86.87602), new GeoPoint(49.09262, 87.34821), new GeoPoint(49.17295, 87.84070),
                new GeoPoint(48.98304, 87.89291), new GeoPoint(48.88103, 87.76110), new GeoPoint(48.73499, 88.05942),
                new GeoPoint(48.56541, 87.99194), new GeoPoint(48.40582, 88.51679), new GeoPoint(48.21193, 88.61179),
                new GeoPoint(47.99374, 89.08514), new GeoPoint(47.88791, 90.07096), new GeoPoint(46.95221, 90.91360),
                new GeoPoint(46.57735, 91.07027), new GeoPoint(46.29694, 90.92151), new GeoPoint(46.01735, 91.02651),
                new GeoPoint(45.57972, 90.68193), new GeoPoint(45.25305, 90.89694), new GeoPoint(45.07729, 91.56088),
                new GeoPoint(44.95721, 93.55470), new GeoPoint(44.35499, 94.71735), new GeoPoint(44.29416, 95.41061),
                new GeoPoint(44.01937, 95.34109), new GeoPoint(43.99311, 95.53339), new GeoPoint(43.28388, 95.87901),
                new GeoPoint(42.73499, 96.38206), new GeoPoint(42.79583, 97.16540), new GeoPoint(42.57194, 99.51012),
                new GeoPoint(42.67707, 100.8425), new GeoPoint(42.50972, 101.8147), new GeoPoint(42.23333, 102.0772),
                new GeoPoint(41.88721, 103.4164), new GeoPoint(41.87721, 104.5267), new GeoPoint(41.67068, 104.5237),
                new GeoPoint(41.58666, 105.0065), new GeoPoint(42.46624, 107.4758), new GeoPoint(42.69999, 109.3107),
                new GeoPoint(42.64576, 110.1064), new GeoPoint(43.31694, 110.9897), new GeoPoint(43.69221, 111.9583),
                new GeoPoint(44.37527, 111.4214), new GeoPoint(45.04944, 111.8730), new GeoPoint(45.08055, 112.4272),
                new GeoPoint(44.84610, 112.8530), new GeoPoint(44.74527, 113.6380), new GeoPoint(45.38943, 114.5453),
                new GeoPoint(45.45860, 115.7019), new GeoPoint(45.72193, 116.2104), new GeoPoint(46.29583, 116.5855),
                new GeoPoint(46.41888, 117.3755), new GeoPoint(46.57069, 117.4250), new GeoPoint(46.53645, 117.8455),
                new GeoPoint(46.73638, 118.3147), new GeoPoint(46.59895, 119.7068), new GeoPoint(46.71513, 119.9315),
                new GeoPoint(46.90221, 119.9225), new GeoPoint(47.66499, 119.1250), new GeoPoint(47.99475, 118.5393),
                new GeoPoint(48.01125, 117.8046), new GeoPoint(47.65741, 117.3827), new GeoPoint(47.88805, 116.8747),
                new GeoPoint(47.87819, 116.2624), new GeoPoint(47.69186, 115.9231), new GeoPoint(47.91749, 115.5944),
                new GeoPoint(48.14353, 115.5491), new GeoPoint(48.25249, 115.8358), new GeoPoint(48.52055, 115.8111),
                new GeoPoint(49.83047, 116.7114), new GeoPoint(49.52058, 117.8747), new GeoPoint(49.92263, 118.5746),
                new GeoPoint(50.09631, 119.3210), new GeoPoint(50.33028, 119.3600), new GeoPoint(50.39027, 119.1386),
                new GeoPoint(51.62083, 120.0641), new GeoPoint(52.11500, 120.7767), new GeoPoint(52.34423, 120.6259),
                new GeoPoint(52.54267, 120.7122), new GeoPoint(52.58805, 120.0819), new GeoPoint(52.76819, 120.0314),
                new GeoPoint(53.26374, 120.8307), new GeoPoint(53.54361, 123.6147), new GeoPoint(53.18832, 124.4933),
                new GeoPoint(53.05027, 125.6200), new GeoPoint(52.87520, 125.6573), new GeoPoint(52.75722, 126.0968),
                new GeoPoint(52.57610, 125.9943), new GeoPoint(52.12694, 126.5550), new GeoPoint(51.99437, 126.4412),
                new GeoPoint(51.38138, 126.9139), new GeoPoint(51.26555, 126.8176), new GeoPoint(51.31923, 126.9689),
                new GeoPoint(51.05825, 126.9331), new GeoPoint(50.74138, 127.2919), new GeoPoint(50.31472, 127.3340),
                new GeoPoint(50.20856, 127.5861), new GeoPoint(49.80588, 127.5150), new GeoPoint(49.58665, 127.8380),
                new GeoPoint(49.58443, 128.7119), new GeoPoint(49.34676, 129.1118), new GeoPoint(49.41580, 129.4902),
                new GeoPoint(48.86464, 130.2246), new GeoPoint(48.86041, 130.6740), new GeoPoint(48.60576, 130.5236),
                new GeoPoint(48.32680, 130.8240), new GeoPoint(48.10839, 130.6598), new GeoPoint(47.68721, 130.9922),
                new GeoPoint(47.71027, 132.5211), new GeoPoint(48.09888, 133.0827), new GeoPoint(48.06888, 133.4843),
                new GeoPoint(48.39112, 134.4153), new GeoPoint(48.26713, 134.7408), new GeoPoint(47.99207, 134.5576),
                new GeoPoint(47.70027, 134.7608), new GeoPoint(47.32333, 134.1825), new GeoPoint(46.64017, 133.9977),
                new GeoPoint(46.47888, 133.8472), new GeoPoint(46.25363, 133.9016), new GeoPoint(45.82347, 133.4761),
                new GeoPoint(45.62458, 133.4702), new GeoPoint(45.45083, 133.1491), new GeoPoint(45.05694, 133.0253),
                new GeoPoint(45.34582, 131.8684), new GeoPoint(44.97388, 131.4691), new GeoPoint(44.83649, 130.9530),
                new GeoPoint(44.05193, 131.2980), new GeoPoint(43.53624, 131.1912), new GeoPoint(43.38958, 131.3104),
                new GeoPoint(42.91645, 131.1285), new GeoPoint(42.74485, 130.4327), new GeoPoint(42.42186, 130.6044),
                new GeoPoint(42.71416, 130.2468), new GeoPoint(42.88794, 130.2514), new GeoPoint(43.00457, 129.9046),
                new GeoPoint(42.43582, 129.6955), new GeoPoint(42.44624, 129.3493), new GeoPoint(42.02736, 128.9269),
                new GeoPoint(42.00124, 128.0566), new GeoPoint(41.58284, 128.3002), new GeoPoint(41.38124, 128.1529),
                new GeoPoint(41.47249, 127.2708), new GeoPoint(41.79222, 126.9047), new GeoPoint(41.61176, 126.5661),
                new GeoPoint(40.89694, 126.0118), new GeoPoint(40.47037, 124.8851), new GeoPoint(40.09362, 124.3736),
                new GeoPoint(39.96850, 124.3671), new GeoPoint(39.85800, 124.2442), new GeoPoint(39.82777, 124.1280),
                new GeoPoint(39.67388, 123.2167), new GeoPoint(39.02563, 123.2515), new GeoPoint(38.86110, 121.6982),
                new GeoPoint(38.51909, 121.1873), new GeoPoint(38.81221, 121.0887), new GeoPoint(39.87242, 120.1264),
                new GeoPoint(39.15693, 118.9715), new GeoPoint(38.38666, 118.1722), new GeoPoint(38.15290, 118.8378),
                new GeoPoint(37.83499, 120.7371), new GeoPoint(37.55256, 122.6282), new GeoPoint(37.41833, 122.6814),
                new GeoPoint(37.39624, 123.0586), new GeoPoint(37.20999, 122.8872), new GeoPoint(37.00027, 122.9566),
                new GeoPoint(36.52638, 121.4600), new GeoPoint(36.14075, 121.1956), new GeoPoint(35.95943, 120.7378),
                new GeoPoint(34.88499, 119.6761), new GeoPoint(34.31145, 120.7487), new GeoPoint(32.97499, 121.3858),
                new GeoPoint(32.63889, 121.3375), new GeoPoint(32.42958, 121.8348), new GeoPoint(32.11333, 121.9412),
                new GeoPoint(32.02166, 122.1066), new GeoPoint(31.67833, 122.3275), new GeoPoint(31.30889, 122.1681),
                new GeoPoint(30.97986, 122.3828), new GeoPoint(30.85305, 122.3469), new GeoPoint(29.88211, 122.6196),
                new GeoPoint(29.58916, 122.4744), new GeoPoint(28.93590, 121.9908), new GeoPoint(28.72798, 122.1113),
                new GeoPoint(28.66993, 121.9844), new GeoPoint(28.34722, 122.1417), new GeoPoint(28.13889, 121.8419),
                new GeoPoint(27.87229, 121.3400), new GeoPoint(27.59319, 121.0812), new GeoPoint(27.45083, 121.1655),
                new GeoPoint(27.20777, 121.0075), new GeoPoint(27.14764, 120.9211), new GeoPoint(26.89805, 120.6332),
                new GeoPoint(26.64465, 120.8280), new GeoPoint(26.64888, 120.8668), new GeoPoint(26.79611, 120.7879),
                new GeoPoint(26.75625, 120.5503), new GeoPoint(26.44222, 120.8204), new GeoPoint(26.47388, 120.5775),
                new GeoPoint(26.33861, 120.6580), new GeoPoint(26.36777, 120.9489), new GeoPoint(25.99694, 120.4253),
                new GeoPoint(26.14041, 120.0975), new GeoPoint(25.93788, 120.3540), new GeoPoint(25.99069, 120.7058),
                new GeoPoint(25.67996, 120.5807), new GeoPoint(25.68222, 120.4522), new GeoPoint(25.35333, 120.6454),
                new GeoPoint(25.60649, 120.3149), new GeoPoint(25.42097, 120.1053), new GeoPoint(25.25319, 120.3526),
                new GeoPoint(25.17208, 120.2726), new GeoPoint(25.24260, 119.8749), new GeoPoint(24.97194, 119.9866),
                new GeoPoint(24.88291, 119.5729), new GeoPoint(24.75673, 119.7631), new GeoPoint(24.52861, 119.5953),
                new GeoPoint(24.53638, 119.2397), new GeoPoint(24.68194, 119.1688), new GeoPoint(24.44024, 119.0199),
                new GeoPoint(24.46019, 118.7947), new GeoPoint(24.25875, 119.1237), new GeoPoint(23.62437, 118.1957),
                new GeoPoint(23.65919, 117.9179), new GeoPoint(23.35500, 117.7603), new GeoPoint(23.42024, 117.5322),
                new GeoPoint(23.23666, 117.7871), new GeoPoint(23.21083, 117.5139), new GeoPoint(22.93902, 117.4817),
                new GeoPoint(22.73916, 116.7978), new GeoPoint(22.88416, 116.6403), new GeoPoint(22.65889, 116.5367),
                new GeoPoint(22.80833, 116.1614), new GeoPoint(22.70277, 115.8889), new GeoPoint(22.53305, 115.8722),
                new GeoPoint(22.64027, 115.7180), new GeoPoint(22.50423, 115.6136), new GeoPoint(22.42993, 115.3885),
                new GeoPoint(22.26056, 115.2961), new GeoPoint(21.94944, 113.5648), new GeoPoint(21.88701, 113.5527),
                new GeoPoint(21.87965, 113.3868), new GeoPoint(21.74069, 113.2226), new GeoPoint(21.76930, 112.9400),
                new GeoPoint(21.46472, 112.8240), new GeoPoint(21.70139, 112.2819), new GeoPoint(21.55139, 111.9669),
                new GeoPoint(21.51264, 111.7832), new GeoPoint(21.42680, 111.6440), new GeoPoint(21.22528, 111.0285),
                new GeoPoint(21.21138, 110.7328), new GeoPoint(20.84083, 110.8755), new GeoPoint(20.64000, 110.8239),
                new GeoPoint(20.48618, 110.6274), new GeoPoint(20.21611, 110.2789), new GeoPoint(20.21360, 109.9244),
                new GeoPoint(20.92416, 109.6629), new GeoPoint(21.44694, 109.9411), new GeoPoint(21.50569, 109.6605),
                new GeoPoint(21.49499, 109.5344), new GeoPoint(21.39666, 109.1428), new GeoPoint(21.61611, 108.9110),
                new GeoPoint(21.59888, 108.7403), new GeoPoint(21.59014, 108.5125), new GeoPoint(21.51444, 108.2447),
                new GeoPoint(21.54241, 107.9900), new GeoPoint(21.66694, 107.7831), new GeoPoint(21.60526, 107.3627),
                new GeoPoint(22.03083, 106.6933), new GeoPoint(22.45682, 106.5517), new GeoPoint(22.76389, 106.7875),
                new GeoPoint(22.86694, 106.7029), new GeoPoint(22.91253, 105.8771), new GeoPoint(23.32416, 105.3587),
                new GeoPoint(23.18027, 104.9075), new GeoPoint(22.81805, 104.7319), new GeoPoint(22.68750, 104.3747),
                new GeoPoint(22.79812, 104.1113), new GeoPoint(22.50387, 103.9687), new GeoPoint(22.78287, 103.6538),
                new GeoPoint(22.58436, 103.5224), new GeoPoint(22.79451, 103.3337), new GeoPoint(22.43652, 103.0304),
                new GeoPoint(22.77187, 102.4744), new GeoPoint(22.39629, 102.1407), new GeoPoint(22.49777, 101.7415),
                new GeoPoint(22.20916, 101.5744), new GeoPoint(21.83444, 101.7653), new GeoPoint(21.14451, 101.7860),
                new GeoPoint(21.17687, 101.2919), new GeoPoint(21.57264, 101.1482), new GeoPoint(21.76903, 101.0990),
                new GeoPoint(21.47694, 100.6397), new GeoPoint(21.43546, 100.2057), new GeoPoint(21.72555, 99.97763),
                new GeoPoint(22.05018, 99.95741), new GeoPoint(22.15592, 99.16785), new GeoPoint(22.93659, 99.56484),
                new GeoPoint(23.08204, 99.51130), new GeoPoint(23.18916, 98.92747), new GeoPoint(23.97076, 98.67991),
                new GeoPoint(24.16007, 98.89073), new GeoPoint(23.92999, 97.54762), new GeoPoint(24.26055, 97.75930),
                new GeoPoint(24.47666, 97.54305), new GeoPoint(24.73992, 97.55255), new GeoPoint(25.61527, 98.19109),
                new GeoPoint(25.56944, 98.36137), new GeoPoint(25.85597, 98.71040), new GeoPoint(26.12527, 98.56944),
                new GeoPoint(26.18472, 98.73109), new GeoPoint(26.79166, 98.77777), new GeoPoint(27.52972, 98.69699),
                new GeoPoint(27.67250, 98.45888), new GeoPoint(27.54014, 98.31992), new GeoPoint(28.14889, 98.14499),
                new GeoPoint(28.54652, 97.55887), new GeoPoint(28.22277, 97.34888), new GeoPoint(28.46749, 96.65387),
                new GeoPoint(28.35111, 96.40193), new GeoPoint(28.52500, 96.34027), new GeoPoint(28.79569, 96.61373),
                new GeoPoint(29.05666, 96.47083), new GeoPoint(28.90138, 96.17532), new GeoPoint(29.05972, 96.14888),
                new GeoPoint(29.25757, 96.39172), new GeoPoint(29.46444, 96.08315), new GeoPoint(29.03527, 95.38777),
                new GeoPoint(29.33346, 94.64751), new GeoPoint(29.07348, 94.23456), new GeoPoint(28.66920, 93.96172),
                new GeoPoint(28.61876, 93.35194), new GeoPoint(28.31930, 93.22205), new GeoPoint(28.14190, 92.71044),
                new GeoPoint(27.86194, 92.54498), new GeoPoint(27.76472, 91.65776), new GeoPoint(27.94500, 91.66277),
                new GeoPoint(28.08111, 91.30138), new GeoPoint(27.96999, 91.08693), new GeoPoint(28.07958, 90.37650),
                new GeoPoint(28.24257, 90.38898), new GeoPoint(28.32369, 89.99819), new GeoPoint(28.05777, 89.48749),
                new GeoPoint(27.32083, 88.91693),
        });

        // Second ring, also closed by repeating its first point. Rings are tested independently,
        // so a point inside this ring and also inside the first ring's area is still reported
        // inside; overlapping rings never cancel each other the way nested rings would under one
        // combined even-odd count. The two further rings added below follow the same closed
        // layout, the last with only three distinct vertices, the fewest that still enclose an
        // area.
        polygons.add(new GeoPoint[]{
                // 台湾
                new GeoPoint(25.13474, 121.44410), new GeoPoint(25.28361, 121.56320), new GeoPoint(25.00722, 122.00040),
                new GeoPoint(24.85028, 121.81820), new GeoPoint(24.47638, 121.83970), new GeoPoint(23.08750, 121.35560),
                new GeoPoint(21.92791, 120.71960), new GeoPoint(22.31277, 120.61030), new GeoPoint(22.54044, 120.30710),
                new GeoPoint(23.04437, 120.05390), new GeoPoint(23.61708, 120.11120), new GeoPoint(25.00166, 121.00170),
                new GeoPoint(25.13474, 121.44410),
        });

        // 海南
        polygons.add(new GeoPoint[]{
                new GeoPoint(19.52888, 110.85500), new GeoPoint(19.16761, 110.48320), new GeoPoint(18.80083, 110.52550),
                new GeoPoint(18.38520, 110.05030), new GeoPoint(18.39152, 109.75940), new GeoPoint(18.19777, 109.70360),
                new GeoPoint(18.50562, 108.68710), new GeoPoint(19.28028, 108.62830), new GeoPoint(19.76000, 109.29390),
                new GeoPoint(19.72360, 109.16530), new GeoPoint(19.89972, 109.25720), new GeoPoint(19.82861, 109.46580),
                new GeoPoint(19.99389, 109.61080), new GeoPoint(20.13361, 110.66550), new GeoPoint(19.97861, 110.94250),
                new GeoPoint(19.63829, 111.02150), new GeoPoint(19.52888, 110.85500),
        });

        // 崇明岛
        polygons.add(new GeoPoint[]{
                new GeoPoint(31.80054, 121.20390), new GeoPoint(31.49972, 121.87360), new GeoPoint(31.53111, 121.54640),
                new GeoPoint(31.80054, 121.20390),
        });
    }

    // 射线法判断点是否落在任一多边形内
    public static boolean containsPoint(double lat, double lng) {
        // containsPoint gets its answer ring by ring with an even-odd ray test and returns at the
        // first ring that contains the point. The iterator is raw, so each element comes back as
        // Object and is cast below. ArrayList iterators fail fast: if the list is structurally
        // modified while this loop runs, the next call on the iterator throws
        // ConcurrentModificationException.
        Iterator iterator = polygons.iterator();
        // Each pass tests one ring in list order; the return below ends the loop as soon as one
        // ring contains the point, so later rings are skipped. A NaN lat or lng fails every
        // comparison in the edge test, so no ring ever toggles and the method falls through to
        // false.
        while (iterator.hasNext()) {
            // Relies on every list element being a GeoPoint[]; brackets after the variable name
            // declare the same array type as brackets after GeoPoint.
            GeoPoint geoPoints[] = (GeoPoint[]) iterator.next();
            // Parity flag for this ring only, reset to false for every ring: it flips once per
            // crossing edge, so it ends true exactly when the number of crossings is odd. Keeping
            // it per ring is what makes the rings independent rather than one combined even-odd
            // region.
            boolean isInPolygon = false;

            // Walks consecutive vertex pairs (0,1), (1,2) up to (n-2, n-1), so a ring of n entries
            // yields n-1 edges and there is no wrap-around edge from the last entry back to the
            // first; that edge exists only because each ring repeats its first point at the end. A
            // ring with zero or one entry makes no edges and can never contain the point. For the
            // ring of three distinct vertices stored as four entries, the loop visits three edges,
            // the full triangle.
            for (int i = 0, j = 1; j < geoPoints.length; i++, j++) {
                // Counts edge i–j as crossed by a ray running from the point toward higher
                // latitude along its own longitude. The first two tests keep edges whose longitude
                // span holds lng as the half-open range (min, max], so a vertex shared by two
                // edges counts once where the ring passes through it and twice or not at all where
                // the ring turns back. The max-latitude test rejects edges wholly below the point.
                // The inequality excludes vertical edges, so the division never divides by zero. A
                // horizontal edge passes; others need lat at or below their latitude interpolated
                // at lng.
                if (lng > Math.min(geoPoints[i].longitude, geoPoints[j].longitude)
                        && (lng <= Math.max(geoPoints[i].longitude, geoPoints[j].longitude))
                        && lat <= Math.max(geoPoints[i].latitude, geoPoints[j].latitude)
                        && geoPoints[i].longitude != geoPoints[j].longitude
                        && (geoPoints[i].latitude == geoPoints[j].latitude
                        || lat <= (geoPoints[j].latitude - geoPoints[i].latitude)
                        * (lng - geoPoints[i].longitude)
                        / (geoPoints[j].longitude - geoPoints[i].longitude)
                        + geoPoints[i].latitude)) {
                    // Example with the square ring (0,0), (0,10), (10,10), (10,0), (0,0) as (lat,
                    // lng) and point (5, 5): edge (0,0)–(0,10) spans lng 5 but its max latitude 0
                    // is below 5, so it is skipped; (0,10)–(10,10) and (10,0)–(0,0) have equal
                    // longitudes and are skipped; (10,10)–(10,0) spans lng 5, has max latitude 10
                    // ≥ 5 and is horizontal, so the flag flips once and the point is inside. For
                    // (15, 5) that edge fails 15 ≤ 10, nothing flips, and the point is outside.
                    isInPolygon = !isInPolygon;
                }
            }
            // An odd crossing count for this ring is enough to answer true at once; an even count,
            // including zero, only means this ring does not contain the point, and the next ring
            // is tried. Points exactly on an edge get no special handling: in the square above,
            // (10, 5) on the upper edge flips once and counts as inside, while (0, 5) on the lower
            // edge flips twice and counts as outside.
            if (isInPolygon) return true;
        }
        // Reached when the list is empty or every ring ended with an even crossing count, so the
        // point lies outside all rings or its coordinates made every comparison false.
        return false;
    }
}
