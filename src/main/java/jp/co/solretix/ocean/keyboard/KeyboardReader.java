/*
 * Reads whole lines from standard input through one BufferedReader shared by all the static
 * methods and created on first use. It also parses an int or a double from a full line.
 */
package jp.co.solretix.ocean.keyboard;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 標準入力から1行ずつ読み込むクラスです.
 * 先読みした行を失わないよう、実行中は一つのリーダーを使い続けます。
 */
public final class KeyboardReader {

	private static BufferedReader reader;

	/**
	 * 隠しコンストラクタです. インスタンスの生成はできません.
	 */
	private KeyboardReader() {
	}

	/**
	 * 文字列を1行読み込みます.
	 *
	 * @return 改行を除いた入力文字列(入力の終わりでは null)
	 */
	public static String readStr() throws IOException {
		// Created once and reused, so a System.in installed after the first call is never read.
		if (reader == null) {
			reader = new BufferedReader(new InputStreamReader(System.in));
		}
		// Returns the line without its terminator, or null once input has ended.
		return reader.readLine();
	}

	/**
	 * 整数を1行読み込みます.
	 *
	 * @throws NumberFormatException 整数以外が入力された場合に発生
	 */
	public static int readInt() throws IOException {
		// parseInt does not trim, so " 5" also throws NumberFormatException; at end of input the
		// null line throws NumberFormatException too.
		return Integer.parseInt(readStr());
	}

	/**
	 * 実数を1行読み込みます.
	 *
	 * @throws NumberFormatException 実数以外が入力された場合に発生
	 */
	public static double readDouble() throws IOException {
		// Unlike parseInt, parseDouble ignores surrounding spaces; a null line at end of input
		// throws NullPointerException.
		return Double.parseDouble(readStr());
	}

}
