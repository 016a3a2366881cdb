/*
 * Builds a landscape A2 PDF of withdrawal transaction details for the bank check ids in a request,
 * uploads it to the configured file server, and records it as an attachment. The public entry
 * point validates the request, loads bank check file items and intelligent payment detail rows for
 * the same ids and tenant, and joins each detail to its bank check item by bank check id. The
 * private helpers supply the Chinese fonts and the styled table cells. The document is built in
 * memory, must be closed before its bytes are read, and is then uploaded once. The download URL is
 * derived from the stored path according to the configured file service type.
 */
package com.zenronix.fsc.busibase.busi.impl;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.commodity.base.constant.PesappCommonConstant;
import com.zenronix.fsc.busibase.busi.api.FscBillWithdrawalOrderPdfBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscBillWithdrawalOrderPdfBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscBillWithdrawalOrderPdfBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscIntelligentPaymentDetailsMapper;
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscIntelligentPaymentDetailsPO;
import com.zenronix.fsc.util.DateUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 生成提现流水明细pdf
 */
@Service
public class FscBillWithdrawalOrderPdfBusiServiceImpl implements FscBillWithdrawalOrderPdfBusiService {


    private static final Logger log = LoggerFactory.getLogger(FscBillWithdrawalOrderPdfBusiServiceImpl.class);

    @Autowired
    private FileClient fileClient;
    /**
     * Directory prefix passed to the file client for every uploaded PDF.
     */
    private static final String PATH =
            "dyc-common/";

    /**
     * Selects how the upload path becomes a URL: the OSS branch, the FastDFS branch, or an
     * exception for any other value.
     */
    @Value("${plugin.file.type}")
    private String fileType;
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;
    @Value("${oss.accessUrl}")
    private String accessUrl;
    /**
     * Read from configuration but not used by the methods shown here.
     */
    @Value("${fastdfs.httpTrackerHttpPort:}")
    private String fastdfsHttpTrackerHttpPort;
    @Value("${fastdfs.trackerServers:}")
    private String fastdfsTrackerServers;
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;
    /**
     * Upper bound on the URL-building loop; the loop never uploads again. With a value of 0 the
     * loop body never runs, so fileUrl stays null and null is stored on the attachment.
     */
    @Value("${pdf.reuploadCount}")
    private  Integer reuploadCount;

    @Autowired
    private FscIntelligentPaymentDetailsMapper fscIntelligentPaymentDetailsMapper;

    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;

    @Autowired
    private FscLegalCompanyMapper fscLegalCompanyMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Organisation id used to look up the account that supplies the bank name shown in each row's
     * first data cell.
     */
    @Value("${opertionWithdrawalOrgId}")
    private Long opertionWithdrawalOrgId;






    /**
     * Returns code 0000 unless an exception is thrown; an empty bank check id list fails in
     * validateReqBO before any PDF work starts.
     */
    @Override
    public FscBillWithdrawalOrderPdfBusiRspBO createWithdrawalOrderPdf(FscBillWithdrawalOrderPdfBusiReqBO reqBO) {
        FscBillWithdrawalOrderPdfBusiRspBO rspBO=new FscBillWithdrawalOrderPdfBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        //根据提现入参生成流水pdf
        this.validateReqBO(reqBO);
        //输出到哪里
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // 创建文档对象，指定纸张以及4个方向的边距
        Document document = new Document(PageSize.A2.rotate(), 10, 10, 15, 20);
        // A failure to bind the writer is only printed and execution continues with an unbound
        // document.
        try {
            // 为文档对象绑定输出流
            PdfWriter.getInstance(document, byteArrayOutputStream);

        } catch (DocumentException e) {
            e.printStackTrace();
        }
        // 打开文档
        document.open();
        //文档标题
        Font titleFont =getFont("titleFont");
        // The front sequence number is appended as given; a null value renders as the text null in
        // the title.
        String orderPdfTitle="交易流水明细-" +reqBO.getFrontSeqNo();
        Paragraph paragraph = new Paragraph(orderPdfTitle,titleFont);
        //居中
        paragraph.setAlignment(1);
        //设置行距
        paragraph.setLeading(30f);
        //设置文字距离表格距离
        paragraph.setSpacingAfter(30f);
        // 将段落对象加入到文档中
        try {
            // A failure to add the title is logged and ignored, so the table can still be written
            // without it.
            document.add(paragraph);
        } catch (DocumentException e) {
            log.info("添加错误");
        }

        FscBankCheckFileItemPO fscBankCheckFileItemPO=new FscBankCheckFileItemPO();
        fscBankCheckFileItemPO.setBankCheckIdS(reqBO.getBankCheckIds());
        fscBankCheckFileItemPO.setSysTenantId(reqBO.getSysTenantId());
        // Bank check items keyed by bank check id; on duplicate ids the first item is kept, so
        // later duplicates are ignored when rows are joined.
        List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList=fscBankCheckFileItemMapper.getList(fscBankCheckFileItemPO);
        Map<Long, FscBankCheckFileItemPO> fscBankCheckFileItemPOListMap = fscBankCheckFileItemPOList.stream()
                .collect(Collectors.toMap(FscBankCheckFileItemPO::getBankCheckId, v -> v, (k1, k2) -> k1));

        FscIntelligentPaymentDetailsPO fscIntelligentPaymentDetailsPO=new FscIntelligentPaymentDetailsPO();
        fscIntelligentPaymentDetailsPO.setBankCheckIdList(reqBO.getBankCheckIds());
        fscIntelligentPaymentDetailsPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscIntelligentPaymentDetailsPO> fscIntelligentPaymentDetailsPOS=fscIntelligentPaymentDetailsMapper.getList(fscIntelligentPaymentDetailsPO);
        // 创建表格数据,表头
        Font contentFont =getFont("contentFont");
        // With no payment details, no table is added and an almost empty PDF containing only the
        // title is still uploaded and recorded.
        if(!ObjectUtil.isEmpty(fscIntelligentPaymentDetailsPOS)) {// 创建表格，指定表格的每列列宽
            // Twelve equal relative widths; with the total width locked to 1600 points, each
            // column is about 133.3 points wide.
            PdfPTable itemTable = new PdfPTable(new float[]{25, 25, 25, 25, 25, 25, 25, 25,25,25,25,25});
            itemTable.setTotalWidth(1600);
            itemTable.setLockedWidth(true);
            itemTable.setHorizontalAlignment(Element.ALIGN_CENTER);// 居中
            itemTable.getDefaultCell().setBorder(1);
            //查询提现配置
            CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO=new CfcUniteParamQryListPageAbilityReqBO();
            // The operator's payee account number comes from the first row of this configuration
            // query; an empty result makes get(0) throw.
            cfcUniteParamQryListPageAbilityReqBO.setId(FscConstants.TRADE_MODEL.SALE_ORDER_FEE);
            CfcUniteParamQryListPageAbilityRspBO cfcUniteParamQryListPageAbilityRspBO=cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(cfcUniteParamQryListPageAbilityReqBO);
            log.info("获取运营提现配置出参:{}",JSON.toJSONString(cfcUniteParamQryListPageAbilityRspBO.getRows()));
            FscAccountPO fscAccountPO=new FscAccountPO();
            fscAccountPO.setOrgId(opertionWithdrawalOrgId);
            fscAccountPO.setRecvSubLedgerAcctNo(((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeAccountNo").toString());
            fscAccountPO.setStatus(1);
            fscAccountPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscAccountPO> accountPOList=fscAccountMapper.getList(fscAccountPO);
            // First matching active account of the operation organisation supplies the bank name,
            // or an empty string if none matches; the same value is used for every row.
            String recvSubLedgerBankName = ObjectUtil.isEmpty(accountPOList)?"":accountPOList.get(0).getRecvSubLedgerBankName();

            // Each detail adds twelve header cells and then twelve data cells, so the header row
            // is repeated above every record rather than once per table.
            for (FscIntelligentPaymentDetailsPO item : fscIntelligentPaymentDetailsPOS) {
                // With isColor true the colspan argument is never applied, so each header cell
                // fills exactly one column and gets the yellow background.
                itemTable.addCell(createCell("开户银行", contentFont, 0,true));
                itemTable.addCell(createCell("银行账户", contentFont, 0,true));
                itemTable.addCell(createCell("账户名称", contentFont, 0,true));
                itemTable.addCell(createCell("交易金额", contentFont, 0,true));
                itemTable.addCell(createCell("交易日期", contentFont, 0,true));
                itemTable.addCell(createCell("对方银行", contentFont, 0,true));
                itemTable.addCell(createCell("对方账户", contentFont, 0,true));
                itemTable.addCell(createCell("对方账户名称", contentFont, 0,true));
                itemTable.addCell(createCell("币种", contentFont, 0,true));
                itemTable.addCell(createCell("余额", contentFont, 0,true));
                itemTable.addCell(createCell("摘要", contentFont, 0,true));
                itemTable.addCell(createCell("银行见证流水号", contentFont, 0,true));
                // The three-argument createCell with true right-aligns data cells.
                itemTable.addCell(createCell(recvSubLedgerBankName, contentFont, true));
                itemTable.addCell(createCell(ObjectUtil.isEmpty(item.getInAcctNo()) ? "":item.getInAcctNo(), contentFont, true));
                // May be null when the detail's bank check id has no file item; every later use of
                // bankItemPO guards against that.
                FscBankCheckFileItemPO bankItemPO =  fscBankCheckFileItemPOListMap.get(item.getBankCheckId());
                itemTable.addCell(createCell(bankItemPO == null || ObjectUtil.isEmpty(bankItemPO.getPayeeAccountName()) ? "":bankItemPO.getPayeeAccountName(), contentFont, true));
                // Amount rounded half-up to two decimals, for example 12.345 becomes 12.35.
                itemTable.addCell(createCell(ObjectUtil.isEmpty(item.getTranAmount()) ? "":item.getTranAmount().setScale(2, RoundingMode.HALF_UP).toString(), contentFont, true));
               //时间
                String date=DateUtil.dateToStrLong(DateUtil.strToDateyyyyMMddHHmmss(item.getHostDate()+item.getTxTime()));
                // Splitting on a space and keeping the first part shows only the date portion of
                // the formatted value in the cell.
                String[] dateList=date.split(" ");
                itemTable.addCell(createCell(ObjectUtil.isEmpty(dateList[0]) ? "":dateList[0], contentFont, true));
                // Counterparty account is looked up by the outgoing account number and the payer
                // id of the joined bank check item.
                FscAccountPO fscAccountPo=new FscAccountPO();
                fscAccountPo.setAccountNo(item.getOutAcctNo());
                fscAccountPo.setOrgId(bankItemPO == null ? null : bankItemPO.getPayerId());
                fscAccountPo.setStatus(1);
                fscAccountPo.setSysTenantId(reqBO.getSysTenantId());
                // The query is skipped when no bank check item was joined; the cell below then
                // falls back to an empty string.
                List<FscAccountPO> fscAccountPoList=bankItemPO == null ? null : fscAccountMapper.getList(fscAccountPo);
                itemTable.addCell(createCell(ObjectUtil.isEmpty(fscAccountPoList) ? "":fscAccountPoList.get(0).getDepositBankName(), contentFont, true));
                itemTable.addCell(createCell(ObjectUtil.isEmpty(item.getOutAcctNo()) ? "":item.getOutAcctNo(), contentFont, true));
                itemTable.addCell(createCell(ObjectUtil.isEmpty(item.getOutAcctName()) ? "":item.getOutAcctName(), contentFont, true));
                itemTable.addCell(createCell("CNY-人民币", contentFont, true));
                itemTable.addCell(createCell(ObjectUtil.isEmpty(item.getAcctBalance())?"":item.getAcctBalance().setScale(2, RoundingMode.HALF_UP).toString(), contentFont, true));
                itemTable.addCell(createCell(ObjectUtil.isEmpty(item.getPurpose()) ? "":item.getPurpose(), contentFont, true));
                // Built from three detail fields joined by underscores; a null field appears as
                // the text null, since string concatenation does not substitute a blank.
                String bankWitnessSeq=item.getHostTrace()+"_"+item.getDetailSerialNo()+"_"+item.getAcctDate();
                itemTable.addCell(createCell(bankWitnessSeq, contentFont, true));
            }
            // 将表格添加到文档中
            try {
                // Unlike the title, a failure here aborts the call with a business exception.
                document.add(itemTable);
            } catch (DocumentException e) {
                log.info("pdf结算订单审批信息新增错误");
                throw new ZTBusinessException("pdf结算订单审批信息新增错误");
            }
        }
        //生成pdf的详细信息
        FscAttachmentPO fscAttachmentPO=new FscAttachmentPO();
        // Closing flushes the writer, so the byte array is complete only after this call.
        document.close();
        byte[] pdfBytes = byteArrayOutputStream.toByteArray();
        InputStream inputStream = new ByteArrayInputStream(pdfBytes);
        // Random UUID with hyphens removed gives a 32-character stored name, avoiding clashes
        // between uploads.
        String fileName = UUID.randomUUID().toString().replaceAll("-", "") + ".pdf";
        String path = fileClient.uploadFileByInputStream(PATH,fileName, inputStream);
        log.info("pdf上传路径:{}",path);
        String fileUrl = null;
        String innerFileUrl = null;
        // Each pass recomputes the URLs from the same upload path and stops once fileUrl no longer
        // contains null; further passes produce the same strings.
        for (int count=0;count<reuploadCount.intValue();count++) {
            if (PesappCommonConstant.FileService.FILE_TYPE_OSS.equals(fileType)) {
                innerFileUrl = accessUrl + path;
                fileUrl = ossFileUrl + path;
            } else if (PesappCommonConstant.FileService.FILE_TYPE_FASTDFS.equals(fileType)) {
                FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
                innerFileUrl = "http://" + fastdfsTrackerServers.substring(0, fastdfsTrackerServers.indexOf(":")) + "/" + fastdfsFileInfo.getGroupName() +
                        "/" + fastdfsFileInfo.getFileName();
                fileUrl = fastdfsDownloadUrl + "/" +fastdfsFileInfo.getGroupName() +
                        "/" + fastdfsFileInfo.getFileName();
            } else {
                throw new ZTBusinessException("暂不支持的文件服务器类型");
            }
            // A missing OSS prefix or FastDFS part turns into the literal text null through
            // concatenation, which is what this check looks for.
            if(fileUrl.indexOf("null") ==-1){
                break;
            }
        }
        log.info("innerFileUrl:{}",innerFileUrl);
        log.info("fileUrl:{}",fileUrl);
        //返回文件路径
        rspBO.setFileUrl(fileUrl);
        //pdf基本信息
        fscAttachmentPO.setObjId(NumberUtil.isLong(reqBO.getFrontSeqNo()) ? Long.valueOf(reqBO.getFrontSeqNo()) : null);
        // Object id and order id are set only when the front sequence number parses as a long;
        // otherwise both are null.
        fscAttachmentPO.setFscOrderId(NumberUtil.isLong(reqBO.getFrontSeqNo()) ? Long.valueOf(reqBO.getFrontSeqNo()) : null);
        fscAttachmentPO.setObjType(0);
        // Attachment id comes from the shared sequence generator, not from the database insert.
        fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
        // Display name reuses the title text wrapped in curly quotes; it replaces the UUID name,
        // which is no longer needed after upload.
        fileName = "交易流水明细-”"+reqBO.getFrontSeqNo()+"“";
        fscAttachmentPO.setAttachmentName(fileName);
        fscAttachmentPO.setAttachmentUrl(fileUrl);
        fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER_PDF);
        log.info("附件保存入参:{}",fscAttachmentPO);
        fscAttachmentMapper.insert(fscAttachmentPO);
        return rspBO;
    }


    /**
     * Null and empty lists are both rejected, because ObjectUtil.isEmpty treats them the same.
     */
    private void validateReqBO(FscBillWithdrawalOrderPdfBusiReqBO reqBO) {
        if(ObjectUtil.isEmpty(reqBO.getBankCheckIds())){
            throw new ZTBusinessException("提现流水不能为空");
        }
    }

    /**
     * 创建表格的列
     * @param title
     * @param font
     * @return
     */
    public PdfPCell createCell(String title, Font font, int colspan,boolean isColor) {
        // Fixed 30-point height applies to every cell made here, so long text is clipped rather
        // than wrapping the row taller.
        PdfPCell cell = new PdfPCell(new Phrase(title, font));
        //表格高度
        cell.setFixedHeight(30f);
        //文字水平居左，垂直居中
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        // Coloured cells keep their default border and span one column; only uncoloured cells take
        // the given colspan and lose their border.
        if (isColor) {
            //设置单元格背景色
            cell.setBackgroundColor(new BaseColor(250, 191, 28));
        }else{
            //跨越列数
            cell.setColspan(colspan);
            //隐藏表格边框
            cell.setBorder(0);
        }
        return cell;
    }

    /**
     * 设置字体大小和形式
     * @param type
     * @return
     */
    private  Font getFont(String type) {
        //创建一个字体 第一个参数是字体，第二个是字符集，第三个是是否将字体文件作为流嵌入到文档中(默认为false)
        BaseFont baseFont =null;
        try {
             // STSong-Light with the UniGB-UCS2-H encoding gives Chinese glyphs without embedding
             // a font file; a new base font is created on each call.
             baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (Exception e) {
            // On failure baseFont stays null and the fonts below are built without the Chinese
            // base font.
            log.info("设置自定义字体错误");
        }
        //设置标题字体
        Font titleFont = new Font(baseFont,20,Font.BOLD);
        //设置内容字体
        Font contentFont = new Font(baseFont,18,Font.NORMAL);
        // Both fonts are built on every call, though only one is returned.
        switch (type){
            case "titleFont":
                return titleFont;
            case "contentFont":
                return contentFont;
        }
        // Any type other than the two names above gets null.
        return null;
    }


    /**
     * 创建表格的单元格
     *
     * @param title  单元格标题
     * @param font   单元格字体
     * @param isFirst 判断是否为开头的标题行（需要区别于其他单元格）
     * @return
     */
    public PdfPCell createCell(String title, Font font, boolean isFirst) {
        PdfPCell cell = new PdfPCell(new Phrase(title, font));
        //水平居左
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        //垂直居中
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        // Header-style cells are right-aligned; vertical centring is set again but is already the
        // default set above.
        if (isFirst) {
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        }
        return cell;
    }




}
