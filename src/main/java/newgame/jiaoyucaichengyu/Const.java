/*
 * Holds quiz settings and four word pools: fruit names, vehicle brand names, English colour names
 * and four-character Chinese idioms.
 */
package newgame.jiaoyucaichengyu;

public class Const {

	/**
	 * The shown code does not read this value.
	 */
	public static int question_type = 2;//随机类别
	/**
	 * Starts null; nothing in these files assigns it.
	 */
	public static String[] question_String;
	public static int question_num = 7;//要回答的问题个数
	
	/**
	 * Rows 0 to 2 hold 24 entries each and row 3 holds 48, so any random pick must use the chosen
	 * row's own length.
	 */
	public static String[][] question_q = 
		{{"香蕉","苹果","梨","西瓜","榴莲","草莓","橘子","柚子","石榴","核桃","水蜜桃","山楂","樱桃","柠檬","杏子","椰子","菠萝","黑莓","猕猴桃","荔枝","柑橘","芒果","香瓜","山毛榉坚果",},
		 {"奥迪","奔驰","宝马","保时捷","大众","精灵","迈巴赫","路虎","劳斯莱斯","阿尔法罗米欧","布嘉迪","法拉利","菲亚特","兰博基尼","蓝旗亚","玛莎拉蒂","依维柯","柯尼赛格","萨博","沃尔沃","斯柯达","美洲虎","宝龙","北汽",},
		 {"pink","crimson","hotpink","orchid","plum","violet","magenta","purple","indigo","blue","navy","skyblue","aqua","cyan","teal","green","beige","gold","khaki","orange","sienna","salmon","dimgray","silver"},
		 {"落井下石","雪中送炭","衣食父母","九牛二虎","羊入虎口","天南地北","火上浇油","可圈可点","僧多粥少","里应外合","万众一心","画蛇添足","锦上添花","晴天霹雳","鸡飞蛋打","心术不正","口是心非","十动然拒","一心一意",
		 					"本末倒置","旁敲侧击","穷途末路","火眼金睛","五颜六色","负荆请罪","一来二去","掐头去尾","海天一色","断章取义","拨云见日","一览无余","众矢之的","弹丸之地","七拼八凑","早出晚归","水泄不通","立竿见影","纸上谈兵","盲人摸象","奇小无比","不三不四","七上八下","天网恢恢","灯红酒绿","九死一生","天旋地转","七月流火","作舍道边"}};
}
