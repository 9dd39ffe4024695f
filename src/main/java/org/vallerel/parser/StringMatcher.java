package org.vallerel.parser;

/**
 * 
 * String matcher utility, to see whether a string endwith of a target again and again.<br>
 * First of all, should set a target string, then according to the appear order of each specified char to keep the char in cache, <br>
 * if length cached chars equals to length of target string, then judge this result. The caching process never terminate.
 *
 */
public class StringMatcher {

	/**
	 * Ring buffer with the same length as target, holding the most recently pushed characters.
	 */
	char[] cache;//the char caches
	String target;//the target to match
	/**
	 * Index of the oldest cached character, which is also the slot the next push overwrites.
	 */
	int start;//the start index of cache
	
	public StringMatcher(String s){
		this.target = s;
		int length = s.length();
		
		this.cache = new char[length];
		this.start = 0;
		for (int i = 0; i < cache.length; i++){
			cache[i] = '\u0080';
		}
	}
	
	//cache each coming char
	public void push(char c){
		this.cache[start++] = c;
		this.start = this.start % this.cache.length;
	}
	
	//see whether current caching string equals to the target string
	public boolean isTarget(){
		//'\u0080' marks an unfilled slot, so not enough chars are cached yet to check
		if (this.cache[(this.start + 1) % this.cache.length] == '\u0080'){
			return false;
		}else{
			int index = 0;
			// Compares from the oldest character around to the newest, so the check succeeds
			// exactly when the last pushed characters spell target.
			for (int i = this.start; i < this.cache.length; i++){
				if (this.cache[i] != this.target.charAt(index++)){
					return false;
				} 
			}
			
			for (int i = 0; i < this.start; i++){
				if (this.cache[i] != this.target.charAt(index++)){
					return false;
				}
			}
			
			return true;
		}
	}
	

	/**
	 * Same check as isTarget(). When ignoreCase is true, characters also match if their codes
	 * differ by exactly 32, which is the gap between ASCII upper and lower case letters.
	 */
	public boolean isTarget(boolean ignoreCase){
		if (this.cache[(this.start + 1) % this.cache.length] == '\u0080'){
			return false;
		}else{
			int index = 0;
			for (int i = this.start; i < this.cache.length; i++){
				if (ignoreCase){
					char c = this.cache[i];
					char tc = this.target.charAt(index++);
					if (c != tc && (c - tc != 32) && (c - tc != -32)){
						return false;
					}
				}else{
					if (this.cache[i] != this.target.charAt(index++)){
						return false;
					}
				}
			}
			
			for (int i = 0; i < this.start; i++){
				if (ignoreCase){
					char c = this.cache[i];
					char tc = this.target.charAt(index++);
					if (c != tc && (c - tc != 32) && (c - tc != -32)){
						return false;
					}
				}else{
					if (this.cache[i] != this.target.charAt(index++)){
						return false;
					}
				}
			}
			
			return true;
		}
	}
	
	
	//after flushed all cached char, should clear the char cache, to avoid affects on the next token case
	public void clear(){
		this.start = 0;
		for (int i = 0; i < this.cache.length; i++){
			this.cache[i] = '\u0080';
		}
	}
	
	//the length of target string
	public int length(){
		return this.target.length();
	}
}
