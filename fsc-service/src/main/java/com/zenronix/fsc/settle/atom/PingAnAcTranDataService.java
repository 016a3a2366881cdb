/*
 * Runs the daily bank reconciliation for one date and also downloads receipt archives. A run first
 * checks for result rows for that date, then writes a type-9 flag row and continues only if its
 * request code comes back first among the competing flags. It then follows the digits in actType:
 * clear results, archive and empty the bank-data table, download and import statement files from
 * one or two SFTP hosts, and record bank-only and ledger-only rows as result details plus one
 * summary row. Time-difference rows written by one run are read back by the next day's run,
 * matched against that day's outgoing statement rows and rewritten. The receipt entry point
 * uploads zip entries whose names contain a requested code and stores the entry name on the
 * matching advance-receive record.
 */
package com.zenronix.fsc.settle.atom;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.file.FileProcessing;
import com.zenronix.fsc.settle.dao.AcctCheckingResultMapper;
import com.zenronix.fsc.settle.dao.AcctPinganDataArchiveMapper;
import com.zenronix.fsc.settle.dao.AcctPinganDataMapper;
import com.zenronix.fsc.settle.dao.AdvanceReceiveMapper;
import com.zenronix.fsc.settle.dao.bo.TranDetailExt;
import com.zenronix.fsc.settle.dao.po.AcctCheckingResult;
import com.zenronix.fsc.settle.dao.po.AcctPinganData;
import com.zenronix.fsc.settle.dao.vo.AdvanceReceiveVO;
import com.zenronix.fsc.settle.enums.BusinessType;
import com.zenronix.fsc.settle.utils.PingAnBankAcCheckingFile;
import com.zenronix.fsc.settle.utils.Rnd;
import com.zenronix.fsc.settle.utils.SftpClient;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("pingAnAcTranDataService")
public class PingAnAcTranDataService {

    private static final Logger logger = LoggerFactory.getLogger(PingAnAcTranDataService.class);
    
    /** 对账结果_时差错账_明细 */
    private static final Integer CHECK_DELAY_DETAIL = 4;
    
    /** 对账结果_时差_明细 */
    private static final Integer CHECK_TIME_DETAIL = 3;
    
    /** 对账结果_错账明细 */
    private static final Integer CHECK_ERR_DETAIL = 2;
    
    /** 对账汇总记录 */
    private static final Integer CHECK_INDEX = 1;
    
    /** 判断是否是实际配置值的前标识 */
    private static final String SFTP_PARAM = "${";
    
    /** 对帐处理方式 0,清除对账结果数据 */
    private static final String ACTTYPE_0 = "0";

    /** 对帐处理方式 1,清空旧数据 */
    private static final String ACTTYPE_1 = "1";

    /** 对帐处理方式 2,下载文件新增数据 */
    private static final String ACTTYPE_2 = "2";

    /** 对帐处理方式 3,核对存量数据 */
    private static final String ACTTYPE_3 = "3";
    
    /** 交易标志,对账数据文件名能识别的字串（含此字串:1，不含:2） */
    private static final String FILE_NAME_CONTAIN="zhuanru";

    @Autowired
    private AcctPinganDataMapper acctPinganDataMapper;
    
    @Autowired
    private AcctPinganDataArchiveMapper acctPinganDataArchiveMapper;

    @Autowired
    private AcctCheckingResultMapper resultMapper;
    
    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;

    /**
     * Optional dependency, so it may be absent; process calls it only when no customer code is
     * passed in.
     */
    @Autowired(required = false)
    private PingAnCustIDService pingAnCustIDService;

    @Value("${sftp.accounting.host}")
    private String host = "";

    /**
     * Used only when it has text and does not start with '${'; the second host is read with the
     * same port, user, password and directory as the first host.
     */
    @Value("${sftp.accounting.host2}")
    private String host2 = "";

    /**
     * Parsed with Integer.valueOf when files are downloaded. If it is null or still holds '${'
     * placeholder text, process stops the whole run before any database work, including mode 0.
     */
    @Value("${sftp.accounting.port}")
    private String hostPort = "22";

    @Value("${sftp.accounting.user}")
    private String userName = "tomcat";

    @Value("${sftp.accounting.password}")
    private String password;

    @Value("${sftp.accounting.dir}")
    private String filePath;

    /**
     * A format pattern filled first with the customer code and then the yyyyMMdd date; with the
     * default pattern, custId C1 gives pab_C1_<yyyyMMdd>_*.txt.
     */
    @Value("${sftp.accounting.fileFilter}")
    private String filesFilter="pab_%s_%s_*.txt";

    /**
     * The directLink* settings are used only by downloadAndUploadReceipts, which reads receipt zip
     * files from a separate SFTP server.
     */
    @Value("${sftp.accounting.directLinkHost}")
    private String directLinkHost;

    @Value("${sftp.accounting.directLinkPort}")
    private String directLinkPort;

    @Value("${sftp.accounting.directLinkUser}")
    private String directLinkUser;

    @Value("${sftp.accounting.directLinkPassword}")
    private String directLinkPassword;

    @Value("${sftp.accounting.directLinkDir}")
    private String directLinkDir;

    @Value("${sftp.accounting.directLinkFileFilter}")
    private String directLinkFileFilter;
    
    /**
     * Holds the previous day's time-difference rows across three calls in one run:
     * loadTimeDelayRecords fills it, importData marks entries in place while reading outgoing
     * files, and updateTimeDelayRecords writes them back and empties it. It is instance state of a
     * Spring singleton service.
     */
    private List<AcctCheckingResult> timeDelayRecords;
    
    /**
     * 对帐服务重载方法1
     * @param postDate
     * @param actType
     */
    public void process(Date postDate,String actType)
    {
        // A null date means one day before now; the date is reduced to yyyyMMdd text and the
        // customer code is left empty so the main overload looks it up.
        if(postDate==null)
            postDate=getYestoday(null);
        String dt=dateToStr(postDate,"yyyyMMdd");
        process(dt, "", actType);    
    }  
    
    /**
     * 对帐服务重载方法2
     * @param yyyyMMddDate：yyyyMMdd格式的日期
     * @param actType：对帐处理方式 0,清除对账结果数据
     *  1,清空旧数据 2,下载文件新增数据 3,核对存量数据
     */
    public void process(String yyyyMMddDate,String actType)
    {
        process(yyyyMMddDate, "", actType);
    }

    /**
     * 对帐处理主程序
     * @param yyyyMMddDate：yyyyMMdd格式的日期
     * @param custId：客户码,用于匹配对账数据文件名,为空时从服务获取
     * @param actType：对帐处理方式 0,清除对账结果数据
     *  1,清空旧数据 2,下载文件新增数据 3,核对存量数据
     */
    public void process(String yyyyMMddDate,String custId,String actType)
    {   
        // An empty or blank code is replaced by the service's code, which then goes into the
        // statement file name pattern.
        if(!StringUtils.hasText(custId)) {
            custId = pingAnCustIDService.getCustID();
        }
        
        SimpleDateFormat fmt=new SimpleDateFormat("yyyyMMdd");
        Date postDate = null;
        try {
            // A parse failure is only logged, and processing continues with postDate left null.
            postDate = fmt.parse(yyyyMMddDate);
        } catch (ParseException e) {
            logger.error("对账处理日期转换异常：{}", e.toString());
        }
        logger.debug("<<<< =========平安银行数据对账处理===== >>>> CUSTID="+custId+" 对账日期="+yyyyMMddDate+" actType="+actType);
        
        if(hostPort == null || hostPort.contains(SFTP_PARAM)) {
        	logger.error("-----env.property中未定义SFTP相关的参数 sftp.accounting.port");
            return;	
        }
        
        // Mode 0 runs before the existing-result check below, so "0" together with other digits
        // wipes the date's results and lets a repeat run pass that check. A null actType skips it.
        // Because contains is used, "023" clears results, imports and checks, but keeps the old
        // bank data.
        if(actType !=null && actType.contains(ACTTYPE_0)) {
             //清除对账结果数据
        	clearAccountingResult(postDate);
           }

        AcctCheckingResult result =new AcctCheckingResult();
        result.setCheckDate(postDate);
        // The query object carries only the check date, and any count above zero stops the run
        // before it claims a flag or touches data.
        int hisCnt=resultMapper.countResult(result);
     
        if(hisCnt>0)
        {
            logger.debug("放弃对账处理,已经存在"+yyyyMMddDate+"的对账结果数据"+hisCnt+"笔.");
            return;
        }
        
        
         
         // 尝试判断是否有竞争发生，资源互斥占用的预测与准备
         long[] flagIds=launchAllowCheck(result);
         // launchAllowCheck adds type 9 and a request code to this same object. Null means another
         // request came first or no flag rows were read back; the run then stops before the try,
         // so this method clears no flags.
         if(flagIds==null)
             return;
 
        // From here on, the finally block removes the type-9 flag records on every exit, including
        // a failed archive or clear and the early return when no file is found.
        try {

        // Mode 1, or a null actType: the table is emptied only after the archive call succeeds. A
        // failed archive leaves the data in place and ends the run with BusinessException, and the
        // finally block still removes the flags.
        if(actType ==null || actType.contains(ACTTYPE_1))
         //清除旧数据
        {
            logger.debug("对账处理,准备清空平安对账数据表");
            long tick=System.currentTimeMillis();
            //归档数据               
            try {
            	acctPinganDataArchiveMapper.archive();
            } catch(Exception e) {
            	logger.error("归档失败", e);
            	throw new BusinessException("18000", "插入表：d_acct_pingan_data_archive异常", e);
            }
            
            //清空表                
            int clearCnt=acctPinganDataMapper.clearAll();
            logger.debug("** 平安对账旧数据清空完成,记录数="+clearCnt+",耗时"+(System.currentTimeMillis()-tick)+"ms");

        }

            // Time-difference rows must be loaded before the import, because importData marks them
            // while reading outgoing files. updateTimeDelayRecords must run after the import.
            if(actType ==null || actType.contains(ACTTYPE_2))
            {
                //加载时差数据
                loadTimeDelayRecords(postDate);
                int fileCount=doanloadAndImportFiles(postDate,yyyyMMddDate,custId);
                
                // fileCount counts listed files, including ones that failed to open. With none,
                // the run ends before mode 3, so no summary row is written and the loaded
                // time-difference rows are not written back.
                if(fileCount==0)
                {
                	logger.debug("对账处理，未发现有效的数据文件,退出处理!!!!!!,对账日期="+yyyyMMddDate);
                    return;
                }
                
                //执行时差处理
                updateTimeDelayRecords();
                 
            }
            
            // err adds both detail counts, including ledger-only outgoing rows that checkTranDate
            // stores as time differences rather than errors. The total becomes the summary row's
            // dataCount; for example, 2 bank-only rows and 3 ledger-only rows give dataCount 5.
            if(actType ==null || actType.contains(ACTTYPE_3))
            {
                //核对存量数据
                int err=0;
                err+=checkBankData(postDate);
                err+=checkTranDate(postDate);
                // A fresh object is needed because the earlier one now carries the flag type and
                // the request code.
                result =new AcctCheckingResult();
                result.setResultType(CHECK_INDEX);
                result.setCreatedDate(new Date());
                result.setCheckDate(postDate);
                result.setDataCount((long)err);
                if(err==0)
                    result.setRemark("对账成功无错账");
                else
                    result.setRemark("对账发现"+err+"笔错账");
                logger.debug("准备建立对账结果汇总记录,错账数="+err);
                resultMapper.insert(result);  
            }  
        }
        finally {
            //清空标志数据
            clearExecutePermisionFlags(postDate,flagIds);
        }
        logger.debug("<<<< 对账处理全部完成 >>>>");
    }
    
    /**
     * 加载时差记录
     * @param postDate
     */
    private void loadTimeDelayRecords(Date postDate) {
        AcctCheckingResult record=new AcctCheckingResult();
        //时差记录数据取前一天的结果数据
        postDate = getYestoday(postDate);
        record.setCheckDate(postDate);
        record.setResultType(CHECK_TIME_DETAIL);    
        timeDelayRecords = resultMapper.selectSelective(record);
        logger.debug("对账,载入时差结果数据,记录数="+timeDelayRecords.size() +",时差日期="+postDate);
        
    }
    
    /**
     * 清除执行权标记记录,并行执行的协调信号
     * @param postDate
     * @param flagIds：标记记录id列表
     */
    private void clearExecutePermisionFlags(Date postDate, long[] flagIds)
    {
        if(flagIds==null) 
            return;
        
        logger.debug("准备清除占权标志记录,ids="+Arrays.toString(flagIds));    
        
        if(flagIds.length==0)
            return;
      
      // One query object is reused, with only the id changing per call, so each claimed flag row
      // is deleted by id, type 9 and check date.
      AcctCheckingResult result =new AcctCheckingResult();
      result.setResultType(9);
      result.setCheckDate(postDate);
      for(long flagId:flagIds)
      {
          result.setId(flagId);
          resultMapper.clearDayResult(result);
      }
      logger.debug("-------清除占权标志记录完毕");
        
    }

    /**
     * 清除对账结果数据
     * @param postDate：对账日期
     */
    private void clearAccountingResult(Date postDate) {
        logger.debug("对账处理,清除对账结果数据,对账日期="+postDate);
        AcctCheckingResult result =new AcctCheckingResult();
        result.setCheckDate(postDate);
        // Only checkDate is set here, unlike the flag cleanup, which also sets id and type on the
        // same mapper call.
        int cnt=resultMapper.clearDayResult(result);
        logger.debug("------清除对账结果数据完毕,记录数="+cnt);        
    }
    
    /**
     * 更新时差数据的类型,适用于已存在记录
     * @param ssn
     */
    private void checkTimeDelayRecords(String ssn) {      
        // A linear scan for each imported outgoing row. Every loaded row with an equal bank serial
        // becomes type 4, and repeated matches leave it type 4.
        for(AcctCheckingResult rec:timeDelayRecords)
        {
            if(rec.getBankSsn().equals(ssn))
                rec.setResultType(CHECK_DELAY_DETAIL); 
        }
    }
    
    /**
     * 处理时差数据，带时差错账标志的时差数据转为错账
     */
    private void updateTimeDelayRecords() {
        int err=0;
        int size=timeDelayRecords.size();
        if(size==0)
            return;
        for(AcctCheckingResult rec:timeDelayRecords)
        {           
            // Type 4 marks rows whose serial appeared in today's outgoing file, and these become
            // type 2. Every loaded row is written back, including unchanged type-3 rows; for
            // example, 5 loaded rows with 2 marked log 2/5.
            if(rec.getResultType().equals(CHECK_DELAY_DETAIL))
            {
                //带时差错账标志,变成错账
                rec.setResultType(CHECK_ERR_DETAIL);
                err++;
            }                
            AcctCheckingResult param=new AcctCheckingResult();
            param.setId(rec.getId());
            param.setResultType(rec.getResultType());
            // Only id and resultType are set, so the selective update changes just the type.
            resultMapper.updateByPrimaryKeySelective(param);               
        }
        logger.debug("对账,更新时差结果,被转成错账的记录 "+err+"/"+size);
        timeDelayRecords.clear();
    }

   /**
    * 下载并合并数据文件
    * @param postDate
    * @param yyyyMMddDate
    * @param custId
    * @return 文件总数量
    */
	private int doanloadAndImportFiles(Date postDate, String yyyyMMddDate, String custId) {
		
		// Fills the pattern with the customer code, then the date text.
		String filter = String.format(filesFilter, custId, yyyyMMddDate);
		
		logger.debug("** 开始处理对账数据文件,对账日期=" + yyyyMMddDate + ",客户码=" + custId);

		SftpClient ftp = new SftpClient();

		int port = Integer.valueOf(hostPort);
		
		ftp.connect(host, port, userName, password, filePath);

		// Each listed file is downloaded whole into memory before it is parsed.
		List<String> files = ftp.list("", filter);

		int allTot = 0;
		int fileCount = files.size();
		logger.debug("查找符合条件的对账数据文件,文件数量=" + fileCount);
		long tick = System.currentTimeMillis();
		for (int i = 0; i < fileCount; i++) {
			String fn = files.get(i);
			logger.debug((i + 1) + ") 准备下载对账数据文件 " + fn);

			byte[] buf = ftp.download(fn);

			PingAnBankAcCheckingFile f = new PingAnBankAcCheckingFile();
			f.setFilename(fn);
			// A file that fails to open is only logged, but it still counts toward the returned
			// total.
			if (f.open(buf, true)) {
				logger.debug("----下载完成,开始导入数据文件,文件=" + fn);
				// Files are numbered from 1 in list order, and importData uses that number to pick
				// the file's id range.
				allTot += importData(f, postDate, i + 1);
			} else {
				logger.error("----打开对账文件失败,文件=" + fn);
			}
			f.close();
		}

		files.clear();
		if(StringUtils.hasText(host2) && !host2.startsWith(SFTP_PARAM)) {
			ftp = new SftpClient();

			ftp.connect(host2, port, userName, password, filePath);

			files = ftp.list("", filter);
			int fileCount2 = files.size();
			logger.debug("查找符合条件的对账数据文件,文件数量=" + fileCount2);

			for (int i = 0; i < fileCount2; i++) {
				String fn = files.get(i);
				logger.debug((i + 1) + ") 准备下载对账数据文件 " + fn);

				byte[] buf = ftp.download(fn);

				PingAnBankAcCheckingFile f = new PingAnBankAcCheckingFile();
				f.setFilename(fn);
				if (f.open(buf, true)) {
					logger.debug("----下载完成,开始导入数据文件,文件=" + fn);
					// Numbering continues after the first host's files so that ids from the two
					// hosts fall in different ranges; with 3 files on the first host, the second
					// host's first file is number 4.
					allTot += importData(f, postDate, fileCount + i + 1);
				} else {
					logger.error("----打开对账文件失败,文件=" + fn);
				}
				f.close();
			}

			fileCount += fileCount2;
		}

		logger.info("** 所有对账数据文件导入处理完毕,总记录数=" + allTot + ",总耗时=" + (System.currentTimeMillis() - tick));

		return fileCount;
	}
	
    //下载zip文件
    public int downloadAndUploadReceipts(Set<String> hexlshSet) {
        SftpClient ftp = new SftpClient();

        // directLinkPort is parsed here, so a non-numeric setting fails with NumberFormatException
        // before any listing.
        ftp.connect(directLinkHost, Integer.valueOf(directLinkPort), directLinkUser, directLinkPassword, directLinkDir);

        String filter = directLinkFileFilter;
        List<String> fileNames = ftp.list("", filter);

        int fileCount = fileNames.size();
        logger.debug("zip文件数：" + fileCount);

        long tick = System.currentTimeMillis();

        for (String fileName : fileNames) {
            byte[] buf = ftp.download(fileName);
            // ZipFile is opened from a File, so the downloaded bytes are first written to a file
            // of the same name, relative to the working directory. A write failure skips that
            // archive.
            File file = new File(fileName);
            try (OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file))) {
                outputStream.write(buf);
            } catch (Exception e) {
                logger.error("生成文件失败。文件名：" + fileName, e);
                continue;
            } 
            
            //解析zip，上传回单文件
            try (ZipFile zipFile = new ZipFile(file, Charset.forName("GBK"))) {
                Enumeration<ZipEntry> entries = (Enumeration<ZipEntry>) zipFile.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry zipEntry = entries.nextElement();
                    if (zipEntry.isDirectory()) {
                        continue;
                    }
                    String receiptFileName = zipEntry.getName();
                    logger.debug("回单文件名：" + receiptFileName);

                    boolean matchFlag = false;
                    String hexlsh = null;
                    // Takes the first code in the caller's set that the entry name contains and
                    // removes it, so each code matches at most one receipt across all archives.
                    // Blank codes are skipped, and the caller's set ends up holding only unmatched
                    // codes.
                    for (Iterator<String> iterator = hexlshSet.iterator(); iterator.hasNext();) {
                        hexlsh = iterator.next();
                        if (StringUtils.hasText(hexlsh) && receiptFileName.contains(hexlsh)) {
                            matchFlag = true;
                            iterator.remove(); // 删除已匹配的
                            break;
                        }
                    }
                    if (!matchFlag) {
                        continue;
                    }
                    
                    // 上传附件
                    String newReceiptFileName = "";
                    InputStream inputStream = null;
                    try {
                        inputStream = zipFile.getInputStream(zipEntry);
                        // An upload failure skips the entry, but its code has already been removed
                        // from the set.
                        newReceiptFileName = FileProcessing.uploadFileByInputStream(receiptFileName, inputStream, "", "PAY", false);
                    } catch (Exception e) {
                        logger.error("上传文件到OSS失败。回单文件名：" + receiptFileName, e);
                        continue; // 上传失败，不做后续处理
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                logger.error("关闭输入流出错", e);
                            }
                        }
                    }
                    // The update is keyed by the matched code and stores the entry's name inside
                    // the zip as the receipt. Any count other than exactly one updated row is
                    // logged and processing continues.
                    if (StringUtils.hasText(newReceiptFileName)) {
                        AdvanceReceiveVO vo = new AdvanceReceiveVO();
                        vo.setHexlsh(hexlsh);
                        vo.setReceipt(receiptFileName);
                        int count = advanceReceiveMapper.updateByCondition(vo);
                        if (count != 1) {
                            logger.error("保存回单文件名失败。回单文件名：" + receiptFileName + "，更新记录数：" + count);
                        }
                    }
                }
            } catch (IOException e) {
                logger.error("生成文件失败。文件名：" + fileName, e);
            }
        }

        logger.debug("处理完毕,总耗时=" + (System.currentTimeMillis() - tick));

        // Returns the number of listed archives, including those whose write or parsing failed.
        return fileCount;
    }

    /**
     * 批量导入数据库
     * @param paFile
     * @param postDate
     * @param fileIndex 文件顺序号
     * @return 导入总记录数
     */
    private int importData(PingAnBankAcCheckingFile paFile, Date postDate, int fileIndex) {
        String fileName = paFile.getFilename();
        
        //是否转入交易
        boolean forAcIn=true;
        int id=1;
        // Names containing the marker are incoming transfers, with direction 1 and id prefix 1;
        // all other files are outgoing, with direction 2 and prefix 2.
        if(!fileName.contains(FILE_NAME_CONTAIN))
        {
            //非转入交易
            forAcIn=false;
            id=2;
        }
        // The base id is (prefix*100+fileIndex)*1000000; for example, an incoming file numbered 3
        // gives 103000000, and its first row gets 103000001.
        id=(id*100+fileIndex)*1000000;
        //主账号
        String mainAcctNo=paFile.getMainAcctNo(); 

        logger.debug("成功打开数据文件,起始序号=" + id + ",主账号=" + mainAcctNo + ",记录数=" + paFile.getTotalCount() + ",fileName=" + fileName);

        int tot = 0; // 导入数据库记录数
        int cnt = 0;  //暂未批量提交的记录数
        int batchCnt=1000;  //批量提交的临界点数
        
        long tick = System.currentTimeMillis();
        List<AcctPinganData> records= new ArrayList(); //暂存批量记录的对象
        // 1读取大量数据的处理
        while(true) {
            // load returns the next chunk of parsed rows; an empty chunk means the end of the file
            // and triggers the final flush of pending records.
            List<String[]> datas = paFile.load();  //文件分批取回数据
            int size = datas.size();  //本次取得的数量
            if (size == 0) { 
                // 文件已全部读取完成,退出
                //批量提交最后的数据
                batchSubmitData(records);
                logger.debug("平安银行数据文件导入完成,实际记录数=" + tot + ",耗时:" + (System.currentTimeMillis() - tick)+"ms,fileName=" + fileName);
                return tot;
            }
            tot += size;
            for (String[] fields : datas) {
                AcctPinganData rec=new AcctPinganData();
                records.add(rec); //暂存批量记录的对象
                // Incremented before use, so the first row gets base+1 and a file can use up to
                // 999999 ids before reaching the next file's range.
                id++;
                rec.setId(id);
                rec.setTxnAmt(paFile.getTxnAmt(fields));   
                rec.setTxnDate(postDate);
                rec.setMainAcctNo(mainAcctNo); 
                String payAcctNo=paFile.getPayAcctNo(fields);
                String recvAcctNo=paFile.getRecvAcctNo(fields);

                // 付款账号记为主账号,收款账号记为对手账号
                rec.setMasterAcctNo(payAcctNo);
                rec.setRelateAcctNo(recvAcctNo);
                
                // Incoming rows take the business serial and outgoing rows the transaction serial;
                // only outgoing serials are matched against yesterday's time-difference rows.
                if(forAcIn){
                    rec.setTranDir(1);
                    rec.setBankSsn(paFile.getBusiSsn(fields));  //银行经办编号
                }
                else
                {
                    rec.setTranDir(2);
                    rec.setBankSsn(paFile.getSsn(fields));  //银行经办编号
                    //更新时差记录的类型
                    checkTimeDelayRecords(rec.getBankSsn());
                }
                
                //批量提交处理的控制
                cnt++;
                // batchSubmitData empties records after inserting, so at most 1000 rows wait
                // between flushes; 2500 rows flush as 1000, 1000, then 500 at the end of the file.
                if(cnt>=batchCnt)
                {
                    //提交数据库         
                    batchSubmitData(records);
                    cnt=0;
                }
                
            }
        }
    }

    /**
     * 数据库记录批量提交日志
     * @param datas
     */
    private void batchSubmitData(List<AcctPinganData> datas) {
        int size=datas.size();
        if(size==0)
            return;
        long tick=System.currentTimeMillis();
        logger.debug("准备批量插入平安数据,size=" +size);
        // Inserts the whole pending list in one mapper call and then empties it, which lets
        // importData keep reusing the same list.
        acctPinganDataMapper.insertByBatch(datas);
        logger.debug("-----平安数据插入完成,耗时="+(System.currentTimeMillis()-tick));
        datas.clear();
        
    }
    /**
     * 对帐结果批量提交日志
     * @param results
     * @param descr
     */
    private void batchSubmitResult(List<AcctCheckingResult> results,String descr) {
        int size=results.size();
        if(size==0)
            return;
        logger.debug("批量插入对账结果-"+descr+",记录数=" +size);
        // Inserts all pending results in one call, then empties the list.
        resultMapper.insertByBatch(results);
        logger.debug("-----插入对账结果数据完成");
        results.clear();
        
    }
   

    /**
     * 核对 银有我无的交易明细数据
     * @param postDate 对账业务日期
     * @return 核查结果总记录数
     */
    private int checkBankData(Date postDate) {
        logger.debug("对账,准备查询[银有我无]的记录");
        long tick=System.currentTimeMillis();
        // The query takes no date argument, so it works on whatever the bank-data table currently
        // holds, which mode 1 empties beforehand.
        List<AcctPinganData> rows= acctPinganDataMapper.queryTranAbsence(); 
        AcctCheckingResult result=null;
        List<AcctCheckingResult> resultLs=new ArrayList();
        int size=rows.size();
        logger.debug("----查询[银有我无]的记录完成,记录数="+size+",耗时="+(System.currentTimeMillis()-tick)+"ms");
        for(AcctPinganData data:rows)
        {
            // 错账明细
            result =new AcctCheckingResult();
            //批量记录准备
            resultLs.add(result);
            result.setResultType(CHECK_ERR_DETAIL);
            result.setCreatedDate(new Date());
            result.setCheckDate(postDate);
            result.setDataCount(1L);
            result.setBankSsn(data.getBankSsn());
            result.setAmount(data.getTxnAmt());
            result.setMainAcctNo(data.getMainAcctNo());
            // The sub-account is stored as payer/payee, for example A1/B2.
            result.setSubAcctNo(data.getMasterAcctNo()+"/"+data.getRelateAcctNo());
            
            // Direction 1 was set by importData for files whose name contains the incoming marker.
            if(data.getTranDir().intValue() == 1)
                //转入记录,贷方帐
            {
                result.setDrCr("CR");
                result.setRemark("银行有,我无入账记录");                
            }
            else
            {
                result.setDrCr("DR");
                result.setRemark("银行有,我无出账记录");                    
            }
        }
        //批量提交记录
        batchSubmitResult(resultLs,"[银行有我无]错账交易明细数据");
        
        logger.debug("对账,[银行有我无] 错账记录处理完成");
        return size;
    }
    

    /**
     * 核对 我有银行无的交易 的错账数据
     * @param postDate
     * @return 错账记录数
     */
    private int checkTranDate(Date postDate) {
        TranDetailExt tranDetail=new TranDetailExt();
        //准备设置查询的日期条件
        tranDetail.setTranDateStart(postDate);
        Date tranDateEnd = null;
        try {
            // The end bound formats postDate as yyyyMMdd and appends 235959, giving the last
            // second of that day; the start is postDate itself, which is midnight when it came
            // from parsing yyyyMMdd.
            tranDateEnd = new SimpleDateFormat("yyyyMMddHHmmss").parse((new SimpleDateFormat("yyyyMMdd").format(postDate)+"235959"));
        } catch (ParseException e) {
            logger.error("日期转换出错", e);
            throw new BusinessException("18000", "日期转换出错");
        }
        tranDetail.setTranDateEnd(tranDateEnd);
        List<TranDetailExt> ls;
        List<AcctCheckingResult> resultLs= new ArrayList(); //批量记录的暂存List
        AcctCheckingResult result=null;
        
        logger.debug("对账,准备查询[我有银行无]的记录数");
        long tick=System.currentTimeMillis();
        ls= acctPinganDataMapper.queryBankAbsence(tranDetail); 
        int size=ls.size();
        logger.debug("-----查询[我有银行无]的记录完成,记录数="+size+",耗时="+(System.currentTimeMillis()-tick)+"ms");
        for(TranDetailExt data:ls)
        {
            // 错账明细
            result =new AcctCheckingResult();
            //批量记录准备
            resultLs.add(result);
            result.setResultType(CHECK_ERR_DETAIL);
            result.setCreatedDate(new Date());
            result.setCheckDate(postDate);
            result.setDataCount(1L);
           
            result.setAmount(data.getTranAmt());
            result.setMainAcctNo(data.getMainAcctNo());
            result.setSubAcctNo(data.getPayAcctNo()+"/"+data.getRecvAcctNo());
            result.setTxnNo(""+data.getTxnNo());
            
            String busiDescr= data.getBusinessType();
            // The business type code is replaced by its description when BusinessType recognizes
            // it; otherwise the raw code stays in the remark.
            BusinessType busiType=BusinessType.getInstance(busiDescr);
            if(busiType !=null)
                busiDescr=busiType.getDescr(); //得到业务类型描述
            
            int tranDir=0;
            // rowIndex holds the direction here; null, and any value other than 1 or 2, falls to
            // the undetermined branch.
            if(data.getRowIndex()!=null)
                //以此定义出记录的借贷方向
                tranDir=data.getRowIndex();			
            if(tranDir == 1)
                //入账记录,贷方帐
            {
                result.setDrCr("CR");
                result.setBankSsn(data.getBusiSsn());

                result.setRemark( busiDescr+" 我有,银行无入帐记录");
            
            }
            else if(tranDir == 2)
                //出帐记录,借方帐,做成时差
            {
                // These type-3 rows are what the next day's loadTimeDelayRecords reads back and
                // matches against that day's outgoing serials.
                result.setResultType(CHECK_TIME_DETAIL);
                result.setDrCr("DR");
                result.setBankSsn(data.getSsn());
                result.setRemark(busiDescr+" 我有,银行无出帐记录,"+dateToStr(data.getTranDate(),"MMdd HH:mm:ss"));                  
            }
            else
            {  
                //借贷方向不明,不作定性,只报错
                result.setRemark(busiDescr+" 我有银行无(借贷不明)");
            }
        }
        //批量提交记录
        batchSubmitResult(resultLs,"[我有银行无]错账交易明细数据");
        
        logger.debug("对账,[我有银行无] 错账记录处理完成");
        return size;
    }    
    
    /**
     * 构造此次对账批量数据处理所需的执行权控制
     * @param result
     * @return 标志记录的id数组列表
     */
    private long[] launchAllowCheck(AcctCheckingResult result)
    {
        // The random request code identifies this instance's flag row among competing ones for the
        // same date.
        String txnNo=""+Rnd.rnd(100000, 900000);
        result.setResultType(9);
        result.setTxnNo(txnNo);
        logger.debug("对账,提交竞争执行权申请,申请码=" + txnNo);
        // The object already carries the check date from process, so the flag row is tied to that
        // date.
        resultMapper.insertHolder(result);
        // 再次查询所有并发进程,选择是否是唯一优先级的锁持有者
        try {
            // 等待2秒,使并发提交的申请都登记后再读取
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            // If interrupted, the interrupt flag is restored and the check goes ahead without the
            // full wait.
            Thread.currentThread().interrupt();
        }
        
        // Clearing txnNo widens the query to every type-9 row for the date, which takes in all
        // competing requests.
        result.setTxnNo(null);
        List<AcctCheckingResult> ls= resultMapper.selectSelective(result);
        logger.debug("对账,查询并发竞争执行权码的记录,数量="+ls.size());
        if(ls.size()>0)
        {
            long ids[]=new long[ls.size()];
            String txn="";
            for(int i=0;i<ls.size();i++)
            {
                AcctCheckingResult rec=ls.get(i);
                long id=rec.getId();
                ids[i] = id;
                //第一条记录的申请码作为优先码,获得本次单机处理任务
                if(i==0)
                    txn=rec.getTxnNo();						
            }
            logger.debug("对账处理,可执行处理判断,优先码(可执行)="+txn+",本机申请码="+txnNo);
            // The instance whose code is in the first returned row proceeds. It returns every
            // listed id, so the winner's final cleanup also deletes the other instances' flag
            // rows.
            if(txnNo.equals(txn))
            {
                logger.debug("-----获得批量对账执行权");
                return ids;	 
            }
            else
            {
                logger.debug("对账处理,本机未获得处理优先权,退出处理");
                return null;			
            }					
        }
        return null;
   
    }   
    
    /**
     * A null date starts from now; the time of day is kept and only the day moves back by one.
     */
    private Date getYestoday(Date date) { //得到前一天的日期
        Calendar cal=Calendar.getInstance();
        if(date!=null)
            cal.setTime(date);
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }
    
    private String dateToStr(Date date,String fmtStr) {
        SimpleDateFormat fmt=new SimpleDateFormat(fmtStr);
        return fmt.format(date);
    }
}
