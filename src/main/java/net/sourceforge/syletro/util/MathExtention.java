package net.sourceforge.syletro.util;

/**
 * 数学拓展库
 * 
 *
 */
public class MathExtention {
	private MathExtention(){}
	
	/**
	 * 辗转相除求两数的最大公约数
	 * @param num1
	 * @param num2
	 * @return 最大公约数,num2为0时返回1
	 */
	public static int GCD(int num1,int num2) {
		//为防止除0首先要判断输入参数
		if (num2==0){
			// GCD(n, 0) returns 1 rather than n, so GCD(6, 0) is 1.
			return 1;
		}
		// Java's % keeps the sign of the dividend, so negative inputs can produce a negative
		// result.
		int residue = num1%num2;//被除数/除数 得到余数
		if (residue==0){ //余数为0时除数即为结果, 否则下一级被除数/除数
			return num2;
		}else{
			return GCD(num2,residue);
		}
	}
	
	/**
	 * @param value
	 * @return 最大公约数
	 */
	public static int GCD(int[] value) {
		//1.寻找最小并求出最小值
		int index = 0;
		int length = value.length;
		for (int i = 1; i < length;i++) {
			if (value[i] < value[index])
				index = i;
		}
		// The search counts down from the smallest element, so a smallest value of 0 or below
		// skips the loop and returns 0. An empty array throws.
		int min = value[index];
		//2.从最小值开始,从大到小逐个尝试
		for (int i = min;i>0;i--) {
			//判断是否为公约数
			boolean isFound = true;
			for (int j = 0;j<value.length;j++) {
				if (!(value[j]%i==0)) {
					isFound = false;
					break;
				}
			}
			if (isFound) return i;//第一次是最大的
		}
		// This is reached only when the minimum is at most 0, because i = 1 always divides every
		// element.
		return 0;
	}
	
	/**
	 * 依次使用{@link #GCD(int, int)}求出数组中所有数的最大公约数
	 * @param arrayInt
	 * @return 最大公约数
	 */
	public static int GCD1(int[] arrayInt){  
		int length=arrayInt.length;  
		if(length==1){  
			// A single element is returned unchanged, even when it is 0 or negative.
			return arrayInt[0];  
		}else if(length==2){  
			return GCD(arrayInt[0],arrayInt[1]);  
		}else{  
			// The running GCD is folded over the array, for example {12, 18, 8} gives 6 and then
			// 2. Inherits GCD's rule that a 0 divisor gives 1.
			int temp=GCD(arrayInt[0],arrayInt[1]);  
			for(int i=2;i<length;i++){  
				temp=GCD(temp,arrayInt[i]);  
			}  
			return temp;  
		}  
	}  
	
	/**
	 * @param n1
	 * @param n2
	 * @return 两数最小公倍数
	 */
	public static int LCM(int n1,int n2) {
		//先求最大公约数,然后求最小公倍数
		return n1/GCD(n1,n2)*n2;
	}
	
	/**
	 * @param divs 
	 * @return 若干数最小公倍数 至少 要有一个数
	 */
	public static int LCM(int[] divs) {
		// An empty array throws ArrayIndexOutOfBoundsException.
		if (divs.length==1) return divs[0];
		int res = LCM(divs[0],divs[1]);
		for (int i = 2;i < divs.length;i++)
			res = LCM(res,divs[i]);
		return res;
	}
	
	/**
	 * 求以2为底的近似对数(向下取整)
	 * @param val 
	 * @return val以2为底的对数, val不大于0时返回Integer.MIN_VALUE
	 */
	public static int approximateLog2(int val) {
		if (val > 0){
			int ret = 0;
			// Shifting halves val each step, so 10 → 5 → 2 → 1 gives 3, which is floor(log2 10).
			while (val!=1) {
				val>>=1;
				ret++;	
			}
			return ret;
		}
		else return Integer.MIN_VALUE;
	}
	
	/**
	 * 通过不断除以x求以x为底的近似对数(向下取整)
	 * @param val 该参数不应与x相等, 另外其基本应大于x
	 * @param x 底数
	 * @return 对x而言val的对数, 参数不满足条件时返回0, 本代码不能处理负数参数
	 */
	public static int approximateLogx(int val, int x) {
		if (val >x && val >= 0 && x > 0){
			// This branch can never run, because x == 1 requires val > 1 and x > 0, yet it would
			// return val itself.
			if (x == 1) return val;
			int ret = 0;
			// For example, 100 with base 10: 100 → 10 → 1 gives 2. val equal to x returns 0 from
			// the guard, not 1.
			while (val>=x) {
				val/=x;
				ret++;	
			}
			return ret;
		}
		else return 0;
	}
	
	/**
	 * 目前仅返回value截断小数部分后的整数
	 * @param value 
	 * @return 截断后的整数
	 */
	public static int approximateCeil(float value) {
		// The cast truncates toward zero, so 2.7 gives 2 and -2.7 gives -2; this is not a ceiling
		// despite the name.
		return (int)value;
	}
	
	/**
	 * 用于判断两个浮点数是否充分接近
	 * @param num1
	 * @param num2
	 * @param rest
	 * @return
	 */
	public static boolean approximateEquals(float num1, float num2,
			float rest) {
		// The comparison is strict, so a difference exactly equal to rest counts as not equal.
		return StrictMath.abs(num1-num2)<rest;
	}
	
	/**
	 * 已知过(x1,y1),(x2,y2)两点的直线上一点的纵坐标y,求其横坐标x
	 * @param x1 第一点横坐标
	 * @param y1 第一点纵坐标
	 * @param x2 第二点横坐标
	 * @param y2 第二点纵坐标
	 * @param y  已知的纵坐标
	 * @return 纵坐标为y的点的横坐标x
	 */
	public static float linearX(float x1, float y1, float x2, float y2, float y) {
		// The numerator expands to x1*y2 - x2*y1 plus (x2-x1)*y. When y1 == y2 the division gives
		// Infinity or NaN.
		return ((x2 - x1)*(y - y1) + (y2 - y1)*x1)/(y2 - y1);
	}
	
	/**
	 * 浮点3数求最小
	 * @param a 数1
	 * @param b 数2
	 * @param c 数3
	 * @return 返回最小
	 */
	public static float min(float a, float b, float c) {
		return Math.min(Math.min(a, b), c);
    }
	
	/**
	 * 浮点3数求最大
	 * @param a 数1
	 * @param b 数2
	 * @param c 数3
	 * @return 返回最大
	 */
	public static float max(float a, float b, float c) {
		return Math.max(Math.max(a, b), c);
    }
}
