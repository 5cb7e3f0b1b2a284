package de.mn77.base.sys.file;

import de.mn77.base.data.charset.CHARSET;
import de.mn77.base.error.Err_FileSys;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

public class U_TextFile {

	public static String read(final File file) throws Err_FileSys {
		return U_TextFile.read(file, CHARSET.UTF_8);
	}

	public static String read(final File file, final Charset charset) throws Err_FileSys {
		try {
			return new String(Files.readAllBytes(file.toPath()), charset);
		}
		catch(final IOException e) {
			throw new Err_FileSys("Can't read file: " + file, e);
		}
	}

	public static void set(final File file, final String text) throws Err_FileSys {
		U_TextFile.set(file, text, CHARSET.UTF_8);
	}

	public static void set(final File file, final String text, final Charset charset) throws Err_FileSys {
		U_TextFile.iWrite(file, text, charset, StandardOpenOption.TRUNCATE_EXISTING);
	}

	public static void append(final File file, final String text, final Charset charset) throws Err_FileSys {
		U_TextFile.iWrite(file, text, charset, StandardOpenOption.APPEND);
	}

	private static void iWrite(final File file, final String text, final Charset charset, final StandardOpenOption mode) throws Err_FileSys {
		try {
			Files.write(file.toPath(), text.getBytes(charset), StandardOpenOption.CREATE, StandardOpenOption.WRITE, mode);
		}
		catch(final IOException e) {
			throw new Err_FileSys("Can't write file: " + file, e);
		}
	}
}
