/*
 * Static helpers that check, create, write, read and delete files by path through java.io. To save
 * bytes, callers use create(filename, data), which makes the parent directories and an empty file
 * and then hands the bytes to write. Most methods catch their own exceptions, print the stack
 * trace and report failure as false, null or an empty string, so callers learn of errors only from
 * the return value. readFile(InputStream) instead rethrows an IOException.
 */
package com.pelronix.common.util;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.stream.Collectors;

public class FileUtil {

	public static boolean exists(String resPath) {
		File file = new File(resPath);
		return file.exists();
	}

	/**
	 * A path that already exists gives false; otherwise the result is whatever createNewFile
	 * returns. Parent directories are not created here, so a missing parent raises an IOException,
	 * which is printed and answered with false.
	 */
	public static boolean create(String filepath) {
		File newFile = new File(filepath);
		if(newFile.exists()){
			return false;
		}
		try {
			return newFile.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Only the folder's direct entries are removed, and each delete result is ignored. A subfolder
	 * that still holds files stays, and then the folder's own delete fails too, without any
	 * report.
	 */
	public static void deleteFolder(String resPath) {
		try {
	    	File folder = new File(resPath);
	    	File[]files = folder.listFiles();
			if (files != null) {
				for (File f : files) {
					f.delete();
				}
			}
			folder.delete();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The path must have a parent directory, because getParentFile is dereferenced outside the
	 * try. A bare name such as 'a.txt' has none and throws NullPointerException. The File is
	 * returned even when it already existed; null comes only when createNewFile throws.
	 */
	public static File createFile(String filename) {
		File newFile = new File(filename);
		if (!newFile.getParentFile().exists()) {
			newFile.getParentFile().mkdirs();
		}
		try {
			newFile.createNewFile();
			return newFile;
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * The same parent rule applies as in createFile. An existing file is not an error:
	 * createNewFile returns false and write then replaces its contents.
	 */
	public static boolean create(String filename, byte[] data) {
		try {
			File newFile = new File(filename);
			File parent = newFile.getParentFile();
			if (!parent.exists()) {
				parent.mkdirs();
			}
			newFile.createNewFile();
			// Errors inside write are printed there; its answer tells whether the data was saved.
			if (!write(filename,data)) {
				return false;
			}
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}

		return true;
	}
	
	/**
	 * FileOutputStream opens without append, so existing contents are replaced. Bytes wait in the
	 * buffer until close flushes them, which is why a failing close sets saved back to false.
	 */
	public static boolean write(String filephat, byte[] data){
		boolean saved = false;
		DataOutputStream out = null;
		try {
			out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(filephat)));
			out.write(data);
			saved = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				saved = false;
			}
		}
		return saved;
	}
	
	/**
	 * Only regular files are deleted. A directory or a missing path prints a message and returns
	 * false, and exceptions are swallowed without printing.
	 */
	public static boolean deleteFile(String filePath) {
        try {
        	File file = new File(filePath);
            if (file.exists() && file.isFile()) {
                if (file.delete()) {
                    System.out.println("删除单个文件" + filePath + "成功！");
                    return true;
                } else {
                	System.out.println("删除单个文件" + filePath + "失败！");
                	return false;
                }
            } else {
            	System.out.println("删除单个文件失败：" + filePath + "不存在！");
            }
        } catch (Exception e) {
        }
		return false;
    }


	/**
	 * 以行为单位读取文件，常用于读面向行的格式化文件
	 * @param fileName 文件名
	 * @return 返回文件内容
	 */
	public static String readFile(String fileName,String charsetName) {
		StringBuilder sb = new StringBuilder();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), charsetName));
			String tempString = null;
			//一次读入一行，直到读入null为文件结束
			while ((tempString = reader.readLine()) != null) {
				// Each line is preceded by the platform line separator. Lines 'a' and 'b' give
				// separator+'a'+separator+'b', and an empty file gives ''. On a read error, the
				// text gathered so far is returned.
				sb.append(System.lineSeparator()+tempString);
			}
			reader.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// 读取出错时也关闭文件
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}
	
	public static String readFile(InputStream is) throws IOException{
		String out = "";
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			// The input uses the platform default charset and the stream is not closed here.
			// lines() is ordered, so the parallel join keeps file order and puts separators only
			// between lines: 'a','b' gives 'a'+separator+'b'.
			out = reader.lines().parallel().collect(Collectors.joining(System.lineSeparator()));
		} catch (UncheckedIOException e) {
			// 读取错误交给调用方
			throw e.getCause();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return out;
	}
}
