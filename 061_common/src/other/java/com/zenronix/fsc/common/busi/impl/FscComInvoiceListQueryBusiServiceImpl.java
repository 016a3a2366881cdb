/*
 * Pages through a tenant's invoices and turns each one into a display record for the caller. The
 * request's filters and paging go to the invoice mapper, sorted by bill date, newest first. For
 * the invoices on that page it loads related data in batches: two dictionaries, the settlement
 * orders, attachments, mailing records, order numbers, order-invoice rows and the order list from
 * the search service. Each invoice is then joined to that data in memory, and its codes are turned
 * into labels. If the search service fails, an exception is thrown; an empty page returns success
 * with no rows.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.bo.InvoiceBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProTransactionServiceListQueryAbilityService;
import com.zenronix.fsc.common.busi.api.FscComInvoiceListQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListQueryBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 发票查询组件
 */
@Service
public class FscComInvoiceListQueryBusiServiceImpl implements FscComInvoiceListQueryBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscComInvoiceListQueryBusiServiceImpl.class);

    /**
     * Every query made with these collaborators below carries the request's tenant id, so no
     * result crosses tenants.
     */
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscEsQryComOrderListBusiService fscEsQryComOrderListBusiService;

    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscUocProTransactionServiceListQueryAbilityService fscUocProTransactionServiceListQueryAbilityService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Results come back in the page order the mapper returns. Paging totals are filled in only
     * when the page holds at least one invoice.
     */
    @Override
    public FscComInvoiceListQueryBusiRspBO qryInvoiceList(FscComInvoiceListQueryBusiReqBO reqBO) {
        // The mapper fills in this page object. Its total pages, total count and page number are
        // read back into the response at the end.
        Page<FscInvoicePO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        String orderBy = "bill_date desc";
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setOrderBy(orderBy);
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        fscInvoicePo.setInvoiceId(reqBO.getInvoiceId());
        fscInvoicePo.setInvoiceIds(reqBO.getInvoiceIds());
        fscInvoicePo.setFscOrderIds(reqBO.getFscOrderIds());
        fscInvoicePo.setInvoiceNoNotNull("0");

        // When reSelect is true and blueInv is 0, only rows with invType 0 and redInvoiceStatus 0
        // are requested. The other two branches set notRedInvoiceStatus to null. If reSelect is
        // true and blueInv is neither 0 nor 1, no branch runs, and neither of these filters is
        // set.
        if(reqBO.getReSelect() && reqBO.getBlueInv().equals(0)){
            fscInvoicePo.setInvType(0);
            fscInvoicePo.setRedInvoiceStatus(0);

        }else if(reqBO.getReSelect() && reqBO.getBlueInv().equals(1)){
            fscInvoicePo.setNotRedInvoiceStatus(null);
        }else if(!reqBO.getReSelect()){
            fscInvoicePo.setNotRedInvoiceStatus(null);

        }
        fscInvoicePo.setSysTenantId(reqBO.getSysTenantId());
        // The page of rows returned here sets the scope for every batch lookup that follows. Only
        // ids from this page are used.
        List<FscInvoicePO> fscInvoicePos = fscInvoiceMapper.getListPage(fscInvoicePo, page);

        FscComInvoiceListQueryBusiRspBO busiRspBO = new FscComInvoiceListQueryBusiRspBO();
        // For an empty page, rows and paging fields stay unset. The success code is still added
        // below.
        if (!CollectionUtils.isEmpty(fscInvoicePos)){
            List<InvoiceBO> invoiceBos = new ArrayList<>();
            // 查询发票类型字典
            Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE",reqBO.getSysTenantId());

            // 查询发票类别字典
            Map<String, String> invoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY",reqBO.getSysTenantId());

            //查询结算单
            Map<Long, FscOrderPO> fscOrderPoMap = new HashMap<>();
            // Takes one database call per distinct order id. An order id missing from the table
            // maps to null, and the null check near the end of the loop handles that.
            for (Long orderId : fscInvoicePos.stream().map(FscInvoicePO::getFscOrderId).distinct().collect(Collectors.toList())) {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(orderId);
                fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
                // This looks up each invoice's own order once per distinct order id; its
                // createTime is copied onto that order's invoices below.
                fscOrderPoMap.put(orderId, fscOrderMapper.getModelBy(fscOrderPO));
            }
            // 查询附件关系
            List<Long> invoiceIdList = fscInvoicePos.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());
            // Loads all attachments for the page in a single query. Inside the loop they are then
            // filtered by invoice id, one invoice at a time.
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            fscAttachmentPo.setObjType(FscConstants.AttachmentType.INVOICE);
            fscAttachmentPo.setObjIds(invoiceIdList);
            fscAttachmentPo.setSysTenantId(reqBO.getSysTenantId());
            // Limits the query to eight attachment type constants. The switch in the loop turns
            // their stored type codes into file-format labels.
            fscAttachmentPo.setAttachmentTypeList(Arrays.asList(FscConstants.AttachmentType.INVOICE,FscConstants.AttachmentType.RED_INVOICE,
                    FscConstants.AttachmentType.OFD,FscConstants.AttachmentType.RED_OFD,FscConstants.AttachmentType.XML,FscConstants.AttachmentType.RED_XML, FscConstants.AttachmentType.INVOICE_FILE, FscConstants.AttachmentType.RED_INVOICE_FILE));
            List<FscAttachmentPO> attachmentPoList = fscAttachmentMapper.getList(fscAttachmentPo);

            // 查询维护信息
            List<Long> mailIdList = fscInvoicePos.stream().map(FscInvoicePO::getMailId).collect(Collectors.toList());
            FscInvoicePostPO fscInvoicePostPo = new FscInvoicePostPO();
            fscInvoicePostPo.setIds(mailIdList);
            fscInvoicePostPo.setSysTenantId(reqBO.getSysTenantId());
            List<FscInvoicePostPO> invoicePostList = fscInvoicePostMapper.getList(fscInvoicePostPo);
            // Mailing records are keyed by their own id, which matches an invoice's mailId. This
            // toMap has no merge function, so two rows with the same id would make it throw
            // IllegalStateException.
            Map<Long, FscInvoicePostPO> invoicePostPoMap = invoicePostList.stream().collect(Collectors.toMap(FscInvoicePostPO::getId, v -> v));

            // 查询发票与订单关系
            List<Long> fscOrderIdList = fscInvoicePos.stream().map(FscInvoicePO::getFscOrderId).distinct().collect(Collectors.toList());
            // 订单编号
            FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
            fscOrderRelationPo.setFscOrderIds(fscOrderIdList);
            fscOrderRelationPo.setSysTenantId(reqBO.getSysTenantId());
            List<FscOrderRelationPO> fscOrderRelationPoList = fscOrderRelationMapper.getList(fscOrderRelationPo);
            // 查询中间表
            FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
            fscOrderInvoicePo.setFscOrderIdList(fscOrderIdList);
            fscOrderInvoicePo.setSysTenantId(reqBO.getSysTenantId());
            List<FscOrderInvoicePO> fscOrderInvoicePoList = fscOrderInvoiceMapper.getList(fscOrderInvoicePo);
            // For each order id, the merge function keeps the first row and drops later ones. Each
            // order therefore supplies exactly one bill time.
            Map<Long, FscOrderInvoicePO> fscOrderInvoicePoMap = fscOrderInvoicePoList.stream().collect(Collectors.toMap(FscOrderInvoicePO::getFscOrderId, v -> v, (v1, v2) -> v1));


            //查询es主单信息
            FscComOrderListPageQueryBusiReqBO fscComOrderListPageQueryBusiReqBO = new FscComOrderListPageQueryBusiReqBO();
            fscComOrderListPageQueryBusiReqBO.setFscOrderIds(fscOrderIdList);
            fscComOrderListPageQueryBusiReqBO.setPageSize(-1);
            fscComOrderListPageQueryBusiReqBO.setSysTenantId(reqBO.getSysTenantId());

            // The guard means the request is serialised to JSON only when debug logging is on.
            if(log.isDebugEnabled()){
                log.debug("查询es主单入参：{}",JSON.toJSONString(fscComOrderListPageQueryBusiReqBO));
            }
            FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO =fscEsQryComOrderListBusiService.esQryComOrderList(fscComOrderListPageQueryBusiReqBO);

            if(log.isDebugEnabled()){
                log.debug("查询es主单出参：{}",JSON.toJSONString(fscComOrderListPageQueryBusiRspBO));
            }
            // Any response code other than "0000" stops the whole query. It throws business error
            // 193126 with the service's own description.
            if(!"0000".equals(fscComOrderListPageQueryBusiRspBO.getRespCode())){
                throw new FscBusinessException("193126",fscComOrderListPageQueryBusiRspBO.getRespDesc());

            }
            List<FscComOrderListBO> fscComOrderListBos = fscComOrderListPageQueryBusiRspBO.getRows();
            // Search rows are keyed by order id and then looked up by each invoice's order id. As
            // with the mailing map, no merge function is given for duplicate ids.
            Map<Long,FscComOrderListBO> fscComOrderMap = fscComOrderListBos.stream().collect(Collectors.toMap(FscComOrderListBO ::getFscOrderId, f ->f));


            // Builds one InvoiceBO per invoice, in the order the mapper returned them. It reads
            // only the maps and lists prepared above and issues no more queries.
            for (FscInvoicePO invoicePo : fscInvoicePos) {
                // 根据invoiceId分组获取发票附件关系
                List<FscAttachmentPO> invoiceAttachment = attachmentPoList.stream().filter(fscAttachment -> invoicePo.getInvoiceId().equals(fscAttachment.getObjId())).collect(Collectors.toList());
                // 根据fscOrderId分组获取订单关系
                List<String> orderNoList = fscOrderRelationPoList.stream().filter(fscOrderRelation -> invoicePo.getFscOrderId().equals(fscOrderRelation.getFscOrderId())).map(FscOrderRelationPO::getOrderNo).collect(Collectors.toList());

                // 获取发票附件关系
                List<AttachmentBO> bos = JSON.parseArray(JSON.toJSONString(invoiceAttachment),AttachmentBO.class);
                // 附件类型转换
                for(AttachmentBO item :bos){
                    // The JSON round trip above copies each attachment into an AttachmentBO,
                    // matching fields by name. Here codes 1–3 map to PDF, 70–72 to OFD and 80–82
                    // to XML. Code 90 takes its label from the URL, and any other code falls back
                    // to PDF.
                    switch (item.getAttachmentType()){
                        case 1 : item.setAttachmentTypeStr("PDF");break;
                        case 2 : item.setAttachmentTypeStr("PDF");break;
                        case 3 : item.setAttachmentTypeStr("PDF");break;
                        case 70 : item.setAttachmentTypeStr("OFD");break;
                        case 71 : item.setAttachmentTypeStr("OFD");break;
                        case 72 : item.setAttachmentTypeStr("OFD");break;
                        case 80 : item.setAttachmentTypeStr("XML");break;
                        case 81 : item.setAttachmentTypeStr("XML");break;
                        case 82 : item.setAttachmentTypeStr("XML");break;
                        case 90:
                            // Takes the part after the last "/" as the file name. For example,
                            // "a/b/inv.pdf" gives "inv.pdf", then the text after the first dot
                            // gives "pdf", and the label becomes "PDF". For "x.tar.gz" the label
                            // would be "TAR".
                            String[] fileUrlList = item.getAttachmentUrl().split("/");
                            String fileName = fileUrlList[item.getAttachmentUrl().split("/").length - 1];
                            // A file name with no dot gets an empty label.
                            if (fileName.indexOf(".") == -1) {
                                item.setAttachmentTypeStr("");
                            } else {
                                item.setAttachmentTypeStr(fileName.split("\\.")[1].toUpperCase());
                            }
                            break;
                        //默认pdf
                        default:item.setAttachmentTypeStr("PDF");break;
                    }
                    // The next three checks apply only when both invType and redInvoiceStatus are
                    // non-empty. invType 0 with status 0 marks the attachment valid (0). invType 1
                    // marks it valid whatever the status. invType 0 with a non-zero status marks
                    // it invalid (1). Any other combination leaves the status unset.
                    if(!ObjectUtil.isEmpty(invoicePo.getInvType()) &&
                            !ObjectUtil.isEmpty(invoicePo.getRedInvoiceStatus()) &&
                            invoicePo.getInvType().equals(0) &&
                            invoicePo.getRedInvoiceStatus().equals(0)){
                        item.setAttachmentStatus(0);
                        item.setAttachmentStatusStr("有效");
                    }
                    if(!ObjectUtil.isEmpty(invoicePo.getInvType()) &&
                            !ObjectUtil.isEmpty(invoicePo.getRedInvoiceStatus()) &&
                            invoicePo.getInvType().equals(1) ){
                        item.setAttachmentStatus(0);
                        item.setAttachmentStatusStr("有效");
                    }
                    if(!ObjectUtil.isEmpty(invoicePo.getInvType()) &&
                            !ObjectUtil.isEmpty(invoicePo.getRedInvoiceStatus()) &&
                            invoicePo.getInvType().equals(0) &&
                            !invoicePo.getRedInvoiceStatus().equals(0)
                    ){
                        item.setAttachmentStatus(1);
                        item.setAttachmentStatusStr("失效");
                    }
                }

                InvoiceBO invoiceBo = new InvoiceBO();
                // Spring copies every property whose name and type match. Fields of InvoiceBO that
                // have no match on the invoice keep their defaults until they are set below.
                BeanUtils.copyProperties(invoicePo,invoiceBo);
                invoiceBo.setOrderNos(orderNoList);
                // 发票类别
                invoiceBo.setInvoiceCategoryStr(invoiceCategoryMap.get(String.valueOf(invoiceBo.getInvoiceCategory())));
                // 发票类型
                invoiceBo.setInvoiceTypeStr(invoiceTypeMap.get(invoiceBo.getInvoiceType()));
                // 是否支付枚举名称
                invoiceBo.setInvoiceStateStr(ObjectUtil.isEmpty(invoiceBo.getPayStatus())?"未支付":invoiceBo.getPayStatus().equals(0)?"未支付":"已支付");
                // 附件列表
                invoiceBo.setAttachmentList(bos);

                // 账单时间
                if(!CollectionUtils.isEmpty(fscOrderInvoicePoMap)){

                    // Sets the bill time from the first order-invoice row of this invoice's order.
                    // This happens only when at least one such row was loaded.
                    invoiceBo.setBillTime(fscOrderInvoicePoMap.get(invoicePo.getFscOrderId()).getBillTime());
                }
                if(!CollectionUtils.isEmpty(fscComOrderMap)){

                    // Copies order-level fields from the search row. The receive name is chosen by
                    // receive type: purchase gives the purchaser name, operation gives proOrgName
                    // and supplier gives the supplier name. Any other type, or a null one, leaves
                    // it unset.
                    invoiceBo.setFscOrderNo(fscComOrderMap.get(invoiceBo.getFscOrderId()).getFscOrderNo());
                    invoiceBo.setSupplierId(fscComOrderMap.get(invoiceBo.getFscOrderId()).getSupplierId());
                    invoiceBo.setPurchaserId(fscComOrderMap.get(invoiceBo.getFscOrderId()).getPurchaserId());
                    invoiceBo.setMakeType(fscComOrderMap.get(invoiceBo.getFscOrderId()).getMakeType());
                    invoiceBo.setReceiveType(fscComOrderMap.get(invoiceBo.getFscOrderId()).getReceiveType());
                    FscComOrderListBO fscComOrderListBO = fscComOrderMap.get(invoiceBo.getFscOrderId());
                    if(null != fscComOrderListBO.getReceiveType()){
                        if(FscConstants.FscOrderReceiveType.PURCHASE.equals(fscComOrderListBO.getReceiveType())){
                            invoiceBo.setReceiveName(fscComOrderListBO.getPurchaserName());
                        }
                        if(FscConstants.FscOrderReceiveType.OPERATION.equals(fscComOrderListBO.getReceiveType())){
                            invoiceBo.setReceiveName(fscComOrderListBO.getProOrgName());
                        }
                        if(FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscComOrderListBO.getReceiveType())){
                            invoiceBo.setReceiveName(fscComOrderListBO.getSupplierName());
                        }
                    }

                }
                // 判断是否维护
                if(!CollectionUtils.isEmpty(invoicePostPoMap) && !ObjectUtil.isEmpty(invoicePostPoMap.get(invoicePo.getMailId()))){
                    // 已维护
                    invoiceBo.setSignTime((invoicePostPoMap.get(invoicePo.getMailId()).getSignTime()));
                    // An invoice counts as maintained only when its mailId matches a loaded
                    // mailing record. The description comes from assembly, which can return an
                    // empty string.
                    invoiceBo.setMailDesc(assembly(invoicePostPoMap.get(invoicePo.getMailId())));
                    invoiceBo.setSignOperId(invoicePostPoMap.get(invoicePo.getMailId()).getSignOperId());
                    invoiceBo.setSignOperName(invoicePostPoMap.get(invoicePo.getMailId()).getSignOperName());
                    invoiceBo.setIsMaintain(FscConstants.MAINTAIN_TYPE.YES);
                } else {
                    // 未维护
                    invoiceBo.setIsMaintain(FscConstants.MAINTAIN_TYPE.NO);
                }
                // 订单号
                List<String> orderNos =new ArrayList<>();
                // Replaces the list set earlier with a fresh copy, so each InvoiceBO holds its own
                // order-number list.
                orderNos.addAll(orderNoList);
                invoiceBo.setOrderNos(orderNos);
                //建单时间
                FscOrderPO fscOrderPO = fscOrderPoMap.get(invoicePo.getFscOrderId());
                // Create time comes from the order cached in fscOrderPoMap. The invoice keeps
                // whatever create time was copied from the row when the order is missing or has no
                // create time.
                if(fscOrderPO != null && !ObjectUtil.isEmpty(fscOrderPO.getCreateTime())){

                    invoiceBo.setCreateTime(fscOrderPO.getCreateTime());
                }
                // invType 0 gets the blue-invoice label. Every other value gets the red-invoice
                // label.
                invoiceBo.setInvTypeStr(invoiceBo.getInvType()==0?"蓝票":"红票");

                // Statuses 0 to 3 map to not started, started, confirmed and issued. Any other
                // value leaves the label unset.
                switch (invoiceBo.getRedInvoiceStatus()){
                    case 0 : invoiceBo.setRedInvoiceStatusStr("未发起");break;
                    case 1 : invoiceBo.setRedInvoiceStatusStr("已发起");break;
                    case 2 : invoiceBo.setRedInvoiceStatusStr("已确认");break;
                    case 3 : invoiceBo.setRedInvoiceStatusStr("已开具");break;
                    default: break;
                }

                invoiceBos.add(invoiceBo);
            }

            busiRspBO.setRows(invoiceBos);
            // total holds the number of pages, and recordsTotal holds the number of matching
            // invoices.
            busiRspBO.setTotal(page.getTotalPages());
            busiRspBO.setRecordsTotal(page.getTotalCount());
            busiRspBO.setPageNo(page.getPageNo());
        }

        // Every path that gets here reports success. The only failure path is the exception thrown
        // when the search service fails.
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");
        return busiRspBO;
    }

    /**
     * Builds a two-line mailing description only when both courier company and tracking number are
     * non-blank, and otherwise returns "". For example, company "X" and number "123" give
     * "快递公司：X", a newline, then "快递单号：123".
     */
    private String assembly(FscInvoicePostPO fscInvoicePostPO)
    {
        if (StringUtils.isNotBlank(fscInvoicePostPO.getSendCompany()) && StringUtils.isNotBlank(fscInvoicePostPO.getSendOrder()))
        {

            StringBuffer sb = new StringBuffer();
            sb.append("快递公司：").append(fscInvoicePostPO.getSendCompany()).append("\n");
            sb.append("快递单号：").append(fscInvoicePostPO.getSendOrder());
            return sb.toString();
        }
        return "";
    }
}
