/*
 * Builds a landscape A4 PDF preview of one settlement's invoice and returns a download URL for it.
 * invoicePrint checks the settlement id and calls createInvoicePdfPrint, which opens an iText
 * document over an in-memory buffer, fills it with the tables from addPdfTable and addHeadTable,
 * closes it and passes the bytes to uploadFile. addHeadTable loads the invoice record and item
 * lines for the settlement id and fails if either is missing. It then lays out a title table and a
 * 100-column body table holding the buyer block, item lines, totals and seller block. uploadFile
 * stores the PDF through the injected FileClient and builds a URL from the returned path according
 * to the configured file server type.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.fsc.bill.ability.api.FscInvoicePrintAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscInvoicePrintAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscInvoicePrintAbilityRspBO;
import com.zenronix.fsc.bo.PdfCellBO;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.util.AmountUtils;
import com.zenronix.fsc.util.PdfUtilsG;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscInvoicePrintAbilityService")
public class FscInvoicePrintAbilityServiceImpl implements FscInvoicePrintAbilityService {

    private static final Logger log =  LoggerFactory.getLogger(FscInvoicePrintAbilityServiceImpl.class);


    /**
     * Directory handed to FileClient for every uploaded preview.
     */
    private static final String PATH = "fsc/pdf";

    /**
     * uploadFile compares fileType with these two values to choose how the URL is built; any other
     * value is rejected there.
     */
    private static final String FILE_TYPE_OSS = "OSS";
    private static final String FILE_TYPE_FASTDFS = "FASTDFS";

    /**
     * Selects the URL scheme in uploadFile; there is no default, so the property must be set for
     * the bean to be created.
     */
    @Value("${plugin.file.type}")
    private String fileType;
    /**
     * Joined directly to the stored path with no separator added; it defaults to empty, in which
     * case an OSS URL is just the bare path.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;
    /**
     * Base URL for FastDFS downloads; group name and file name are appended to it with "/"
     * separators.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * Injected through setFileClient rather than on the field.
     */
    private FileClient fileClient;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Override
    @PostMapping("invoicePrint")
    public FscInvoicePrintAbilityRspBO invoicePrint(@RequestBody FscInvoicePrintAbilityReqBO reqBO){

        // The id drives both the invoice and the item queries, so it is rejected before any PDF
        // work starts.
        if(reqBO.getFscOrderId() == null){
            throw new FscBusinessException("191000", "结算单Id入参不能为空");
        }
        FscInvoicePrintAbilityRspBO rspBO = new FscInvoicePrintAbilityRspBO();
        String pdfUrl = null;


        // IO and document exceptions are logged and rethrown as a business exception, so the
        // caller sees the failure. Business exceptions from lookup or upload also propagate
        // to the caller.
        try {
            pdfUrl = createInvoicePdfPrint(reqBO);
        }catch (IOException | DocumentException e){
            log.error("发票预览生成失败", e);
            throw new ZTBusinessException("发票预览生成失败");
        }


        // pdfUrl is only reached when generation and upload succeeded, so a response that reaches
        // this point always carries a URL.
        rspBO.setPrintUrl(pdfUrl);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;
    }
    private String createInvoicePdfPrint(FscInvoicePrintAbilityReqBO reqBO) throws IOException,DocumentException{
        // Rotating A4 gives a landscape page; the remaining arguments are the left, right, top and
        // bottom margins in points (-10, 0, 40, 60).
        Document document = new Document(PageSize.A4.rotate(), -10, 0, 40, 60);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // The writer has to be bound to the document before open(), or the content never
            // reaches the byte buffer.
            PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        document.open();
        List<PdfPTable> list = addPdfTable(reqBO);
        // Tables are passed in the order addPdfTable created them: the title first, then the body.
        PdfUtilsG.addTableListToDoc(document,list);
        // close() writes the end of the PDF into the buffer, so the bytes must be read after it;
        // reading earlier would give an incomplete file.
        document.close();
        return uploadFile("发票预览",byteArrayOutputStream);
    }

    public String uploadFile(String name, ByteArrayOutputStream outputStream) {
        InputStream is = new ByteArrayInputStream(outputStream.toByteArray());
        // The file name is the given name followed by the current millisecond clock value and
        // ".pdf".
        String fileName = name +System.currentTimeMillis()+".pdf";
        //文件默认路径为fsc/pdf
        String path = fileClient.uploadFileByInputStream(PATH,fileName,is);
        String exportUrl;
        if(FILE_TYPE_OSS.equals(fileType)){
            exportUrl =  ossFileUrl + path;
        }else if(FILE_TYPE_FASTDFS.equals(fileType)){
            // The stored FastDFS path is split into group and file name, which become the last two
            // URL segments.
            FastdfsFileInfo file = FastdfsFileInfo.toFastdfsFileInfo(path);
            exportUrl = fastdfsDownloadUrl + "/"+file.getGroupName()+"/"+file.getFileName();
        }else {
            throw new ZTBusinessException("暂不支持该文件服务器类型");
        }
        return exportUrl;
    }

    /**
     * Only the head tables are produced; the list is returned in the order tables were added.
     */
    private List<PdfPTable> addPdfTable(FscInvoicePrintAbilityReqBO reqBO) throws IOException,DocumentException{
        List<PdfPTable> tableList = new LinkedList<>();
        addHeadTable(tableList,reqBO);
        return tableList;
    }

    private void addHeadTable(List<PdfPTable> tableList, FscInvoicePrintAbilityReqBO reqBO) throws IOException,DocumentException{
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        // ObjectUtil.isEmpty treats a null result as empty, so a settlement with no invoice record
        // stops here.
        if (ObjectUtil.isEmpty(fscOrderInvoicePo)){
            throw new ZTBusinessException("发票查询失败！");
        }
        FscOrderItemPO itemPO = new FscOrderItemPO();
        itemPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderItemPO> orderItemList = fscOrderItemMapper.getList(itemPO);
        // Without item lines there would be nothing to total, so an empty or null list is rejected
        // before any layout is done.
        if (CollectionUtils.isEmpty(orderItemList)){
            throw new ZTBusinessException("结算单明细查询为空！");
        }
        // STSong-Light with the UniGB-UCS2-H encoding is a CJK font that iText can use without
        // embedding (the flag is false), which the Chinese labels need.
        BaseFont baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        Font fontFor13 = new Font(baseFont, 13, Font.BOLD);
        Font fontFor11 = new Font(baseFont, 11, Font.NORMAL);
        Font fontFor9 = new Font(baseFont, 9, Font.NORMAL);

        // A one-column table holds only the title; it is put in the list first so it is drawn
        // above the body.
        PdfPTable table = new PdfPTable(1);
        tableList.add(table);


        //title
        PdfUtilsG.addCellToTable(table, new PdfCellBO(fontFor13,"销售结算开票预览", 1, 1, 30f,1,1,null, Arrays.asList(1,3,4),null));


        // The variable is reused for the body table; the title table is already held by the list.
        // Each row's third constructor arguments add up to 100, matching this column count.
        table = new PdfPTable(100);
        tableList.add(table);

        List<PdfCellBO> dataList = new LinkedList<>();
        // Buyer block: first row widths 6+2+12+2+45+6+27 = 100; the cells with 4 as fourth
        // argument (6, 2, 2, 6, 27) stay alongside the next three rows, each adding only 12+45 =
        // 57 to reach 100 again.
        dataList.add(new PdfCellBO(fontFor11,"购\n买\n方",6,4,null,1,1,null ));
        dataList.add(new PdfCellBO(fontFor11,"",2,4,null,1,1,null,Arrays.asList(2,3,4),null ));
        dataList.add(new PdfCellBO(fontFor11,"名     称：",12,1,null,2,1,null,Arrays.asList(2,3,4),null ));
        dataList.add(new PdfCellBO(fontFor11,"",2,4,null,1,1,null,Arrays.asList(2,3,4),null ));
        dataList.add(new PdfCellBO(fontFor11,fscOrderInvoicePo.getBuyName(),45,1,null,0,1,null,Arrays.asList(2,3,4),null ));
        dataList.add(new PdfCellBO(fontFor11,"密\n码\n区",6,4,null,1,1,null ));
        dataList.add(new PdfCellBO(fontFor11,"",27,4,null,1,1,null ));
        dataList.add(new PdfCellBO(fontFor11,"纳税人识别号：",12, 1, null, 2, 1, null, Arrays.asList(1, 2, 3, 4),null));
        dataList.add(new PdfCellBO(fontFor11, fscOrderInvoicePo.getTaxNo(), 45, 1, null, 0, 1, null, Arrays.asList(1, 2, 3, 4),null));
        dataList.add(new PdfCellBO(fontFor11,"地址、电话：",12, 1, null, 2, 1, null, Arrays.asList(1, 2, 3, 4),null));
        dataList.add(new PdfCellBO(fontFor11,fscOrderInvoicePo.getAddress()+"、"+fscOrderInvoicePo.getPhone(), 45, 1, null, 0, 1, null, Arrays.asList(1, 2, 3, 4),null));
        dataList.add(new PdfCellBO(fontFor11,"开户行及账号：",12, 1, null, 2, 1, null, Arrays.asList(1, 2, 3, 4),null));
        dataList.add(new PdfCellBO(fontFor11,fscOrderInvoicePo.getBank() + " "+fscOrderInvoicePo.getAccount(), 45, 1, null, 0, 1, null, Arrays.asList(1, 2, 3, 4),null));

        // Column header row; widths 5+9+21+16+6+8+10+10+5+10 = 100, and each item row below reuses
        // these widths in the same order.
        dataList.add(new PdfCellBO(fontFor11,"行号",5,1,null,1,1,new BaseColor(242, 242, 242) ));
        dataList.add(new PdfCellBO(fontFor11,"税收分类",9,1,null,1,1,new BaseColor(242, 242, 242) ));
        dataList.add(new PdfCellBO(fontFor11,"货物或应税劳务、服务名称",21,1,null,1,1,new BaseColor(242, 242, 242) ));
        dataList.add(new PdfCellBO(fontFor11,"规格型号",16,1,null,1,1,new BaseColor(242, 242, 242)));
        dataList.add(new PdfCellBO(fontFor11,"单位",6,1,null,1,1,new BaseColor(242, 242, 242)));
        dataList.add(new PdfCellBO(fontFor11,"数量",8,1,null,1,1,new BaseColor(242, 242, 242)));
        dataList.add(new PdfCellBO(fontFor11,"单价",10,1,null,1,1,new BaseColor(242, 242, 242)));
        dataList.add(new PdfCellBO(fontFor11,"金额",10,1,null,1,1,new BaseColor(242, 242, 242)));
        dataList.add(new PdfCellBO(fontFor11,"税率",5,1,null,1,1,new BaseColor(242, 242, 242)));
        dataList.add(new PdfCellBO(fontFor11,"税额",10,1,null,1,1,new BaseColor(242, 242, 242)));

        // i is the 1-based line number; the three sums collect the net amounts, tax and gross
        // amount for the total rows.
        int i  = 1;
        BigDecimal totalPriceNoCount = new BigDecimal(0);
        BigDecimal totalPriceCount = new BigDecimal(0);
        BigDecimal totalTaxAmt = new BigDecimal(0);
        for (FscOrderItemPO orderItemPO:orderItemList){

            // Settlement quantity and price take priority and fall back to the plain quantity and
            // price when null. The net unit price is gross / (1 + taxRate) to 8 places, e.g. 113 /
            // 1.13 = 100.00000000; with quantity 2 the net amount is 200.00 after rounding to 2
            // places.
            BigDecimal settleNum = orderItemPO.getSettleNum()!=null ? orderItemPO.getSettleNum() : orderItemPO.getNum();
            settleNum = settleNum.setScale(8,BigDecimal.ROUND_HALF_UP);
            BigDecimal settlePrice = orderItemPO.getSettlePrice()!=null ? orderItemPO.getSettlePrice().divide(orderItemPO.getTaxRate().add(new BigDecimal(1)),8,BigDecimal.ROUND_HALF_UP) : orderItemPO.getPrice().divide(orderItemPO.getTaxRate().add(new BigDecimal(1)),8,BigDecimal.ROUND_HALF_UP);
            BigDecimal totalPrice = settlePrice.multiply(settleNum).setScale(2,BigDecimal.ROUND_HALF_UP);
            // A stored rate of 0.13 becomes 13, shown as "13%".
            BigDecimal taxRate = orderItemPO.getTaxRate().multiply(new BigDecimal(100)).setScale(0,BigDecimal.ROUND_HALF_UP);
            dataList.add(new PdfCellBO(fontFor9, String.valueOf(i), 5, 1, null, 1, 1, null));
            dataList.add(new PdfCellBO(fontFor9, orderItemPO.getTaxCode(), 9, 1, null, 1, 1, null));
            dataList.add(new PdfCellBO(fontFor9, orderItemPO.getProductDescription(), 21, 1, null, 1, 1, null));
            dataList.add(new PdfCellBO(fontFor9, orderItemPO.getSpecificationsModel(), 16, 1, null, 1, 1, null));
            dataList.add(new PdfCellBO(fontFor9, orderItemPO.getSettleUnit()!= null ? orderItemPO.getSettleUnit() : orderItemPO.getUnit(), 6, 1, null, 1, 1, null));
            dataList.add(new PdfCellBO(fontFor9, String.valueOf(settleNum), 8, 1, null, 1, 1, null));
            dataList.add(new PdfCellBO(fontFor9, String.valueOf(settlePrice), 10, 1, null, 1, 1, null));
            dataList.add(new PdfCellBO(fontFor9, String.valueOf(totalPrice), 10, 1, null, 1, 1, null));
            dataList.add(new PdfCellBO(fontFor9, taxRate + "%", 5, 1, null, 1, 1, null));
            // Tax is shown rounded to 2 places, but the unrounded value is what goes into the tax
            // total.
            dataList.add(new PdfCellBO(fontFor9, String.valueOf(orderItemPO.getTaxAmt().setScale(2,BigDecimal.ROUND_HALF_UP)), 10, 1, null, 1, 1, null));

            i ++;
            // The net total adds the already rounded line amounts, so it equals the sum of the
            // amounts shown; the gross total adds each item's amt, not a value computed here.
            totalPriceNoCount = totalPriceNoCount.add(totalPrice);
            totalTaxAmt = totalTaxAmt.add(orderItemPO.getTaxAmt());
            totalPriceCount = totalPriceCount.add(orderItemPO.getAmt());
        }

        // Widths 16+59 = 75 put the net total under the amount column, which starts after
        // 5+9+21+16+6+8+10 = 75 columns; the blank 5 sits under the tax rate and the tax total
        // under the tax amount.
        dataList.add(new PdfCellBO(fontFor11,"合计",16,1,null,1,1,null ));
        dataList.add(new PdfCellBO(fontFor11,"",59,1,null,1,1,null ));
        dataList.add(new PdfCellBO(fontFor11, String.valueOf(totalPriceNoCount),10, 1, null, 1, 1, null));
        dataList.add(new PdfCellBO(fontFor11,"",5,1,null,1,1,null ));
        dataList.add(new PdfCellBO(fontFor11,String.valueOf(totalTaxAmt.setScale(2,BigDecimal.ROUND_HALF_UP)),10,1,null,1,1,null ));

        dataList.add(new PdfCellBO(fontFor11,"价税合计",16, 1, null, 1, 1, null));
        // The gross total is rounded to 2 places and shown twice: in the form returned by
        // AmountUtils.upper and as digits; widths 16+62+22 = 100.
        dataList.add(new PdfCellBO(fontFor11,"(大写)"+ AmountUtils.upper(totalPriceCount.setScale(2,BigDecimal.ROUND_HALF_UP)),62, 1, null, 1, 1, null));
        dataList.add(new PdfCellBO(fontFor11,"(小写)￥"+totalPriceCount.setScale(2,BigDecimal.ROUND_HALF_UP),22, 1, null, 1, 1, null));

        // Seller block uses the same widths as the buyer block, but with fixed seller text; the
        // 27-wide remark cell is filled from the request and sits alongside the next three rows.
        dataList.add(new PdfCellBO(fontFor11,"销\n售\n方",6,4,null,1,1,null ));
        dataList.add(new PdfCellBO(fontFor11,"",2,4,null,1,1,null,Arrays.asList(3,4),null ));
        dataList.add(new PdfCellBO(fontFor11,"名     称：",12,1,null,2,1,null ,Arrays.asList(2,3,4),null));
        dataList.add(new PdfCellBO(fontFor11,"",2,4,null,1,1,null,Arrays.asList(3,4),null ));
        dataList.add(new PdfCellBO(fontFor11,"示例商贸集团",45,1,null,0,1, null,Arrays.asList(2,3,4),null ));
        dataList.add(new PdfCellBO(fontFor11,"备\n注",6,4,null,1,1,null ));
        dataList.add(new PdfCellBO(fontFor11,reqBO.getRemark(),27,4,null,0,1,null ));
        dataList.add(new PdfCellBO(fontFor11,"纳税人识别号：",12,1,null,2,1,null,Arrays.asList(1,2,3,4),null ));
        dataList.add(new PdfCellBO(fontFor11,"000000000000000000",45,1,null,0,1,null,Arrays.asList(1,2,3,4),null ));
        dataList.add(new PdfCellBO(fontFor11,"地址、电话：",12,1,null,2,1,null,Arrays.asList(1,2,3,4),null ));
        dataList.add(new PdfCellBO(fontFor11,"示例省样例路100号 ",45,1,null,0,1,null,Arrays.asList(1,2,3,4),null ));
        dataList.add(new PdfCellBO(fontFor11,"开户行及账号：",12,1,null,2,1,null,Arrays.asList(1,3,4),null ));
        dataList.add(new PdfCellBO(fontFor11,"上海浦东发展银行北京分行安外支行",45,1,null,0,1,null,Arrays.asList(1,3,4),null ));

        // All body cells are added in list order, so rows are filled left to right exactly as
        // appended above.
        PdfUtilsG.addCellToTable(table, dataList);

    }


    /**
     * Setter injection supplies the FileClient that uploadFile uses.
     */
    @Autowired
    public void setFileClient(FileClient fileClient) {
        this.fileClient = fileClient;
    }
}
