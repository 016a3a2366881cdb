/*
 * Reads a GBK bank reconciliation file, from a path or from a byte array, in batches. Calls go in
 * this order: open, then load until it returns an empty list, then close. When asked, open first
 * consumes a '#'-separated header line into the account, file count, file index, total count and
 * total amount fields. Each data row is split on '|', and the getters pick fields out of a row by
 * 1-based position constants.
 */
package com.zenronix.fsc.settle.utils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 平安银行的对账文件
 */
public class PingAnBankAcCheckingFile {

	private static final Log logger = LogFactory.getLog(PingAnBankAcCheckingFile.class);

	
	private FileInputStream fis;
	private InputStreamReader reader;
	private BufferedReader bufferReader;
	/**
	 * Starts as the inverse of needReadHeader, so loadHeader parses only when a header was
	 * requested. It becomes true once a header is parsed.
	 */
	private boolean hasReadHeader = false;
	private String filename;


	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}


	/**
	 * 打开文件，并读取文件头行
	 * @param fileName
	 * @param needReadHeader 是否要解析头行
	 * @return
	 */
	public boolean open(String fileName, boolean needReadHeader) {
		File f = new File(fileName);
		if (!f.exists()) {
			PingAnBankAcCheckingFile.logger.info("平安对账文件,file not found:" + fileName);
			return false;
		}

		this.filename = fileName;
		try {
			// A missing file or a failure while building the reader is logged and returns false.
			// After a false return, load must not be called.
			this.fis = new FileInputStream(fileName);
			this.reader = new InputStreamReader(this.fis, "gbk");
			this.bufferReader = new BufferedReader(this.reader);
			this.hasReadHeader = !needReadHeader;
		} catch (Exception e) {
			PingAnBankAcCheckingFile.logger.error("平安对账文件,open file failed," + e.getMessage(), e);
			return false;
		}

		if (needReadHeader) {
			this.loadHeader();
		}
		return true;
	}

	/**
	 * 打开文件，并读取文件头行
	 * @param byteBuffer 文件内容字节流
	 * @param needReadHeader 是否要解析头行
	 * @return
	 */
	public boolean open(byte[] byteBuffer, boolean needReadHeader) {
		InputStream input = new ByteArrayInputStream(byteBuffer);
		try {
			this.reader = new InputStreamReader(input, "gbk");
			this.bufferReader = new BufferedReader(this.reader);
			this.hasReadHeader = !needReadHeader;
		} catch (Exception e) {

			// In this overload, a failure returns false without logging.
			return false;
		}

		if (needReadHeader) {
			this.loadHeader();
		}
		return true;
	}
	
	public void close() {
		try {
			// Closing the BufferedReader also closes the wrapped reader and stream. The fields are
			// then nulled, so load needs a new open.
			if (this.bufferReader != null)
				this.bufferReader.close();

		} catch (IOException e) {
			PingAnBankAcCheckingFile.logger.error(e);
		}

		this.fis = null;
		this.reader = null;
		this.bufferReader = null;

	}


	/**
	 * The position constants count from 1 and the getters subtract 1; for example, the amount at
	 * position 9 is array index 8.
	 */
	private final static int NEXT_DATA_LINE_NUM = 1000; // 每次读一批的行数
	private final static int HEADER_INFO_LENGTH = 3;// 文件头信息的字段数（Split）
	private final static int TEXT_ARR_LENGTH = 9;// data信息的字段数（Split）
	private final static int SSN_DATA_LINE_LENGTH = 10;// 流水号所在的字段位置（从1计）
	private final static int PAYACCTNO_DATA_LINE_LENGTH = 2;// 付款方帐户所在的字段位置（从1计）
	private final static int RECVACCTNO_DATA_LINE_LENGTH = 3;// 收款方帐户所在的字段位置（从1计）
	private final static int TXNAMT_DATA_LINE_LENGTH = 9;// 交易金额所在的字段位置（从1计）

	/**
	 * 读下一批文件内容
	 * @return
	 */
	public List<String[]> load() {
		List<String[]> list = new ArrayList<String[]>();
		// A batch ends after 1000 rows, at end of file, at a blank line, or at a row with fewer
		// than 9 fields. The line that ends it has already been consumed, so the next call resumes
		// after it.
		for (int i = 0; i < PingAnBankAcCheckingFile.NEXT_DATA_LINE_NUM; i++) {
			String line = this.readLine();
			// 文件读完
			if (line == null) {
				break;
			}

			// 空行不继续
			if (line.trim().length() == 0) {
				break;
			}

			boolean ret = this.parseText(list, line);

			// 数据分割出错，终止读取
			if (!ret) {
				break;
			}
		}//end of for

		return list;

	}

	private String readLine() {
		String line = null;
		try {
			// Read errors are logged and returned as null, so load treats them like end of file.
			line = this.bufferReader.readLine();
		} catch (IOException e) {
			PingAnBankAcCheckingFile.logger.error("平安对账文件,read error " + e.getMessage(), e);
			return null;
		}

		return line;
	}

	private String mainAcctNo;// 主账号
	private BigDecimal totalAmt;// 总金额
	private int totalCount;// 总笔数
	private int fileCount;// 文件数
	private int fileIndex;// 文件序号

	/**
	 * 文件头解析，以#分隔：主账号、（跳过两个字段）、文件数、文件序号、总笔数、总金额
	 */
	private boolean loadHeader() {
		int idx = 0;
		// The header line is consumed before the field check. A line with 3 or fewer '#' fields is
		// therefore skipped, and the header fields keep null and 0.
		String text_inner = this.readLine();
		if (text_inner == null) {
			return false;
		}

		String headerInfo[];

		if (!this.hasReadHeader) {
			headerInfo = text_inner.split("#");
			if (headerInfo.length > PingAnBankAcCheckingFile.HEADER_INFO_LENGTH) {
				// Fields are taken from indexes 0, 3, 4, 5 and 6, and indexes 1 and 2 are skipped.
				// For example, "ACC#x#y#2#1#150#3000.50" gives account ACC, 2 files, index 1, 150
				// rows and 3000.50.
				this.mainAcctNo = headerInfo[idx++];
				idx++;
				idx++;
				this.fileCount = Integer.valueOf(headerInfo[idx++]);
				this.fileIndex = Integer.valueOf(headerInfo[idx++]);
				this.totalCount = Integer.valueOf(headerInfo[idx++]);
				this.totalAmt = new BigDecimal(headerInfo[idx++]);

				this.hasReadHeader = true;
			}
		}
		return true;
	}

	/***
	 * 解析数据行，字段以|分隔，不足9个字段视为出错
	 * @param list
	 * @param text
	 */
	private boolean parseText(List<String[]> list, String text) {
		// The '|' is escaped because split takes a regular expression.
		String inf[] = text.split("\\|");
		if (inf.length < PingAnBankAcCheckingFile.TEXT_ARR_LENGTH) {
			return false;
		}
		list.add(inf);

		return true;
	}

	/**
	 * 流水号
	 * @param lineData
	 * @return
	 */
	public String getSsn(String lineData[]) {
		// The serial number sits at position 10, one past the 9 fields that parseText requires, so
		// a 9-field row gives null here.
		if (lineData == null || lineData.length < PingAnBankAcCheckingFile.SSN_DATA_LINE_LENGTH)
			return null;
		return lineData[PingAnBankAcCheckingFile.SSN_DATA_LINE_LENGTH - 1];
	}

	/**
	 * 业务流水号
	 * @param lineData
	 * @return
	 */
	public String getBusiSsn(String lineData[]) {
		if (lineData == null || lineData.length < 1)
			return null;
		return lineData[0];
	}

	/**
	 * 付款方帐户
	 * @param lineData
	 * @return
	 */
	public String getPayAcctNo(String lineData[]) {
		if (lineData == null || lineData.length < PingAnBankAcCheckingFile.PAYACCTNO_DATA_LINE_LENGTH)
			return null;
		return lineData[PingAnBankAcCheckingFile.PAYACCTNO_DATA_LINE_LENGTH - 1];
	}

	/**
	 * 收款方帐户
	 * @param lineData
	 * @return
	 */
	public String getRecvAcctNo(String lineData[]) {
		if (lineData == null || lineData.length < PingAnBankAcCheckingFile.RECVACCTNO_DATA_LINE_LENGTH)
			return null;
		return lineData[PingAnBankAcCheckingFile.RECVACCTNO_DATA_LINE_LENGTH - 1];
	}

	/**
	 * 交易金额
	 * @param lineData
	 * @return
	 */
	public BigDecimal getTxnAmt(String lineData[]) {
		if (lineData == null || lineData.length < PingAnBankAcCheckingFile.TXNAMT_DATA_LINE_LENGTH)
			return null;
		String v = lineData[PingAnBankAcCheckingFile.TXNAMT_DATA_LINE_LENGTH - 1];
		BigDecimal amt = null;
		try {
			// A value that BigDecimal cannot parse is logged and returned as null.
			amt = new BigDecimal(v);
		} catch (Exception e) {
			PingAnBankAcCheckingFile.logger.error("金额类型转换异常" + e.getMessage(), e);
		}
		return amt;
	}

	public void print(List<String[]> data) {
		for (String tr[] : data) {
			System.out.println(Arrays.toString(tr));
		}

	}

	public String getMainAcctNo() {
		return this.mainAcctNo;
	}

	public int getTotalCount() {
		return this.totalCount;
	}

	public int getFileCount() {
		return this.fileCount;
	}

	public int getFileIndex() {
		return this.fileIndex;
	}

	public BigDecimal getTotalAmt() {
		return this.totalAmt;
	}

	@Override
	public String toString() {
		return "PingAnBankAcCheckingFile [fileIndex=" + this.fileIndex + ", mainAcctNo=" + this.mainAcctNo
				+ ", totalCount=" + this.totalCount + ", hasReadHeader=" + this.hasReadHeader + ", fileCount="
				+ this.fileCount + "]";
	}
}
