package jp.co.solretix.ocean.keyboard;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;

import jp.co.solretix.ocean.cui.CuiAppManager;

/**
 * 標準入力から入力を受け付けるクラスです.
 * 入力時に入力を促す表記を標準出力へ出力し、入力した値のチェックを行います。
 * 読み込みには KeyboardReader を使用します。<br>
 * <br>
 * 主なメソッドは以下のとおりです。<br>
 * <br>
 * 1.文字列(String)の読み込み<br>
 * 1-1.文字数チェック付き<br>
 * inputStr(String,String,int)<br>
 * 1-2.それ以外<br>
 * inputStr(String)<br>
 * <br>
 * 2.整数(int)の読み込み<br>
 * 2-1.範囲チェック付き<br>
 * inputInt(String,String,int,int)<br>
 * 2-2.int型に変換可能な値かどうかのチェック付き<br>
 * inputInt(String,String)<br>
 * <br>
 * 3.実数(double)の読み込み<br>
 * inputDouble(String,String)<br>
 * <br>
 * 4.真偽値(boolean)の読み込み<br>
 * inputBoolean(String)<br>
 * <br>
 * 5.日付の読み込み<br>
 * inputDate(String,String,String)<br>
 */
public final class KeyboardReaderWithPrompt {

	/** 日付の型チェック用のフォーマッタです. */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat();
	static {
		// Lenience is off so out-of-range fields, such as day 30 in a 28-day month, raise
		// ParseException instead of rolling over into the next month.
		dateFormat.setLenient(false);
	}

	/**
	 * 隠しコンストラクタです. インスタンスの生成はできません.
	 */
	private KeyboardReaderWithPrompt() {
	}

	/**
	 * 入力文字列をチェックしながら文字列を読み込むメソッドです.
	 *
	 * @param prompt 入力を促す文字列
	 * @param errMsg エラーメッセージ
	 * @param limit 文字数の制限
	 * @return チェックを通過した入力文字列
	 */
	public static String inputStr(String prompt, String errMsg, int limit) {
		String result = null;
		while (true) {
			result = inputStr(prompt);
			// The limit is inclusive, so a limit of 5 accepts "abcde" but not "abcdef".
			if (result.length() <= limit) {
				break;
			} else {
				outputErrMsg(errMsg);
			}
		}
		return result;

	}

	/**
	 * 文字列を読み込むメソッドです. 文字列を読み込みます.
	 *
	 * @param prompt 入力を促す文字列
	 * @return 入力文字列
	 */
	public static String inputStr(String prompt) {
		outputPrompt(prompt);
		String result = null;
		try {
			result = KeyboardReader.readStr();
		} catch (IOException x) {
			// do nothing
		}
		return result;
	}

	/**
	 * 入力文字列をチェックしながら整数を読み込むメソッドです.
	 *
	 * @param prompt 入力を促す文字列
	 * @param errMsg エラーメッセージ
	 * @param lower 最小値
	 * @param upper 最大値
	 * @return チェックを通過した入力値
	 */
	public static int inputInt(String prompt, String errMsg, int lower, int upper) {
		int result = 0;
		while (true) {
			result = inputInt(prompt, errMsg);
			// Both bounds are inclusive; lower must not exceed upper, otherwise every input is
			// rejected.
			if (result >= lower && result <= upper) {
				break;
			} else {
				outputErrMsg(errMsg);
			}
		}
		return result;
	}

	/**
	 * 入力文字列をチェックしながら整数を読み込むメソッドです.
	 *
	 * @param prompt 入力を促す文字列
	 * @param errMsg エラーメッセージ
	 * @return チェックを通過した入力値
	 */
	public static int inputInt(String prompt, String errMsg) {
		int result = 0;
		while (true) {
			outputPrompt(prompt);
			try {
				// Non-numeric input throws NumberFormatException here, which shows errMsg and
				// prompts again.
				result = readInt();
				break;
			} catch (NumberFormatException x) {
				outputErrMsg(errMsg);
			}
		}
		return result;
	}

	/**
	 * 入力文字列をチェックしながら実数を読み込むメソッドです.
	 *
	 * @param prompt 入力を促す文字列
	 * @param errMsg エラーメッセージ
	 * @return チェックを通過した入力値
	 */
	public static double inputDouble(String prompt, String errMsg) {
		double result = 0D;
		while (true) {
			outputPrompt(prompt);
			try {
				result = readDouble();
				break;
			} catch (NumberFormatException x) {
				outputErrMsg(errMsg);
			}
		}
		return result;
	}

	/**
	 * 真偽値を読み込むためのメソッドです.
	 * プロンプトには " (y/n)" が付加されます。
	 *
	 * @param prompt 入力を促す文字列
	 * @return 入力された値
	 */
	public static boolean inputBoolean(String prompt) {
		boolean result = false;
		while (true) {
			outputPrompt(prompt + " (y/n)");
			// Lowercasing makes the answers case-insensitive, so "Y", "YES" and "No" are accepted;
			// any other answer prints a blank line and asks again.
			String str = readStr().toLowerCase();
			if (str.equals("y") || str.equals("yes")) {
				result = true;
				break;
			} else if (str.equals("n") || str.equals("no")) {
				result = false;
				break;
			} else {
				System.out.println();
			}
		}
		return result;
	}

	/**
	 * 入力文字列をチェックしながら日付を読み込むメソッドです.
	 *
	 * @param prompt 入力を促す文字列
	 * @param errMsg エラーメッセージ
	 * @param format 日付のフォーマット
	 * @return チェックを通過した入力文字列
	 */
	public static String inputDate(String prompt, String errMsg, String format) {
		String result = null;
		// The pattern is set on the shared static formatter and stays in effect after this call
		// returns.
		dateFormat.applyPattern(format);
		while (true) {
			try {
				outputPrompt(prompt + "(" + format + ")");
				result = readStr();
				// The parsed Date is only used as a check and is discarded; the caller receives
				// the input string exactly as typed. Characters left after the date are an error.
				ParsePosition position = new ParsePosition(0);
				if (dateFormat.parse(result, position) == null || position.getIndex() < result.length()) {
					throw new ParseException(result, position.getIndex());
				}
				break;
			} catch (ParseException x) {
				outputErrMsg(errMsg);
			}
		}
		return result;
	}

	/**
	 * 入力を促す文字列を出力するメソッドです.
	 *
	 * @param prompt 入力を促す文字列
	 */
	private static void outputPrompt(String prompt) {
		// print keeps the cursor on the prompt line; prompt "Name" with application prompt ">"
		// prints "Name > ".
		System.out.print(prompt + " " + CuiAppManager.getPrompt() + " ");
	}

	/**
	 * 入力不正時に実行されるメソッドです.
	 *
	 * @param errMsg エラーメッセージ
	 */
	private static void outputErrMsg(String errMsg) {

		// The message goes to standard error, followed by a blank line before the next prompt.
		System.err.print(errMsg);
		System.err.println();
		System.err.println();
	}

	/**
	 * 文字列を1行読み込み、戻り値として返します.
	 *
	 * @return 入力された文字列
	 */
	private static String readStr() {
		String result = null;
		try {
			result = KeyboardReader.readStr();
		} catch (IOException x) {
			// do nothing
		}
		return result;
	}

	/**
	 * 整数を1つ読み込み、戻り値として返します.
	 * 整数以外の値が入力された場合、NumberFormatExceptionが発生します.
	 *
	 * @return 入力された整数値
	 * @throws NumberFormatException 整数以外が入力された場合に発生
	 */
	private static int readInt() {
		int result = 0;
		try {
			result = KeyboardReader.readInt();
		} catch (IOException x) {
			// do nothing
		}
		return result;
	}

	/**
	 * 実数を1つ読み込み、戻り値として返します.
	 * 実数以外の値が入力された場合、NumberFormatExceptionが発生します.
	 *
	 * @return 入力された実数値
	 * @throws NumberFormatException 実数以外が入力された場合に発生
	 */
	private static double readDouble() {
		double result = 0D;
		try {
			result = KeyboardReader.readDouble();
		} catch (IOException x) {
			// do nothing
		}
		return result;
	}

}
