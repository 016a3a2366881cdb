/*
 * Answers a paged invoice-list query by loading one page of invoice rows and building one
 * InvoiceBO per row with dictionary labels, attachments, mail records, order numbers, bill times
 * and order details. qryInvoiceList loads the page first, then batch-loads each related set once
 * for the invoice, mail and order ids found on that page. It turns most of those sets into lookup
 * maps keyed by id and merges matching values into each invoice in one loop. The paging fields are
 * read from the Page object only after the page query has filled it, and assembly builds the
 * courier text shown for each invoice.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceListQueryBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceListQueryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceListQueryBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.bo.InvoiceBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillInvoiceListQueryBusiServiceImpl implements FscBillInvoiceListQueryBusiService {

	private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceListQueryBusiServiceImpl.class);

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

	@Override
	public FscBillInvoiceListQueryBusiRspBO qryInvoiceList(FscBillInvoiceListQueryBusiReqBO reqBO) {
		// pageNo and pageSize must be non-null, because intValue() is called on both; the mapper
		// fills this Page's totals during getListPage.
		Page<FscInvoicePO> page = new Page(reqBO.getPageNo().intValue(), reqBO.getPageSize().intValue());
		// Newest bill_date comes first, and this order-by text travels to the mapper inside the
		// filter object along with the id and tenant filters.
		String orderBy = "bill_date desc";
		FscInvoicePO fscInvoicePo = new FscInvoicePO();
		fscInvoicePo.setOrderBy(orderBy);
		fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
		fscInvoicePo.setInvoiceId(reqBO.getInvoiceId());
		fscInvoicePo.setInvoiceIds(reqBO.getInvoiceIds());
		fscInvoicePo.setFscOrderIds(reqBO.getFscOrderIds());
		fscInvoicePo.setSysTenantId(reqBO.getSysTenantId());
		List<FscInvoicePO> fscInvoicePos = fscInvoiceMapper.getListPage(fscInvoicePo, page);
		FscBillInvoiceListQueryBusiRspBO busiRspBO = new FscBillInvoiceListQueryBusiRspBO();
		// When the page has no invoices, the response goes back with no rows, but with the
		// response code and the paging fields set.
		if (!CollectionUtils.isEmpty(fscInvoicePos)) {
			List<InvoiceBO> invoiceBos = new ArrayList<>();
			// Both dictionaries are loaded once per page with string keys, so each invoice later
			// gets its labels by map lookup rather than by a query of its own.
			Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE", reqBO.getSysTenantId());
			Map<String, String> invoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY", reqBO.getSysTenantId());
			// All attachments for the page's invoices come back in one query and are split per
			// invoice inside the loop by matching objId to invoiceId.
			List<Long> invoiceIdList = fscInvoicePos.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());
			FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
			fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
			fscAttachmentPo.setObjIds(invoiceIdList);
			fscAttachmentPo.setSysTenantId(reqBO.getSysTenantId());
			List<FscAttachmentPO> attachmentPoList = fscAttachmentMapper.getList(fscAttachmentPo);

			// Mail ids are not deduplicated here, unlike the order ids below.
			List<Long> mailIdList = fscInvoicePos.stream().map(FscInvoicePO::getMailId).collect(Collectors.toList());
			FscInvoicePostPO fscInvoicePostPo = new FscInvoicePostPO();
			fscInvoicePostPo.setIds(mailIdList);
			fscInvoicePostPo.setSysTenantId(reqBO.getSysTenantId());
			List<FscInvoicePostPO> invoicePostList = fscInvoicePostMapper.getList(fscInvoicePostPo);
			// Collectors.toMap throws IllegalStateException if two post rows share an id, so each
			// id must map to one row.
			Map<Long, FscInvoicePostPO> invoicePostPoMap = invoicePostList.stream().collect(Collectors.toMap(FscInvoicePostPO::getId, v -> v));

			// distinct() sends each order id once even when several invoices on the page belong to
			// the same order.
			List<Long> fscOrderIdList = fscInvoicePos.stream().map(FscInvoicePO::getFscOrderId).distinct().collect(Collectors.toList());
			FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
			fscOrderRelationPo.setFscOrderIds(fscOrderIdList);
			fscOrderRelationPo.setSysTenantId(reqBO.getSysTenantId());
			//获取订单编号
			List<FscOrderRelationPO> fscOrderRelationPoList = fscOrderRelationMapper.getList(fscOrderRelationPo);

			FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
			fscOrderInvoicePo.setFscOrderIdList(fscOrderIdList);
			fscOrderInvoicePo.setSysTenantId(reqBO.getSysTenantId());
			List<FscOrderInvoicePO> fscOrderInvoicePoList = fscOrderInvoiceMapper.getList(fscOrderInvoicePo);
			// Each fscOrderId must appear in only one order-invoice row, or toMap throws
			// IllegalStateException on the duplicate key.
			Map<Long, FscOrderInvoicePO> fscOrderInvoicePoMap = fscOrderInvoicePoList.stream().collect(Collectors.toMap(FscOrderInvoicePO::getFscOrderId, v -> v));
			FscComOrderListPageQueryBusiReqBO fscComOrderListPageQueryBusiReqBO = new FscComOrderListPageQueryBusiReqBO();
			fscComOrderListPageQueryBusiReqBO.setFscOrderIds(fscOrderIdList);
			// Every order id on the page goes out in a single request, with the page size set to
			// -1 as is.
			fscComOrderListPageQueryBusiReqBO.setPageSize(-1);
			fscComOrderListPageQueryBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
			// The guard skips the JSON serialization entirely when debug logging is off.
			if (log.isDebugEnabled()) {
				log.debug("查询es主单入参：{}", JSON.toJSONString(fscComOrderListPageQueryBusiReqBO));
			}
			FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO = fscEsQryComOrderListBusiService.esQryComOrderList(fscComOrderListPageQueryBusiReqBO);
			if (log.isDebugEnabled()) {
				log.debug("查询es主单出参：{}", JSON.toJSONString(fscComOrderListPageQueryBusiRspBO));
			}
			// Any response code other than "0000" aborts the whole query with code 193006 and the
			// service's own description, so no partial list is returned.
			if (!"0000".equals(fscComOrderListPageQueryBusiRspBO.getRespCode())) {
				throw new FscBusinessException("193006", fscComOrderListPageQueryBusiRspBO.getRespDesc());
			}

			List<FscComOrderListBO> fscComOrderListBos = fscComOrderListPageQueryBusiRspBO.getRows();

			// Order rows are keyed by fscOrderId, and the invoices look up their order data here
			// by that id.
			Map<Long, FscComOrderListBO> fscComOrderMap = fscComOrderListBos.stream().collect(Collectors.toMap(FscComOrderListBO::getFscOrderId, f -> f));

			// One InvoiceBO is built per invoice, in the same order that getListPage returned
			// them.
			for (FscInvoicePO invoicePo : fscInvoicePos) {
				//获取匹配的附件
				List<FscAttachmentPO> invoiceAttachment = attachmentPoList.stream().filter(fscAttachment -> invoicePo.getInvoiceId().equals(fscAttachment.getObjId())).collect(Collectors.toList());
				// Relation rows are matched on their fscOrderId field against the invoice's
				// fscOrderId, and each matching row contributes one order number.
				List<String> orderNoList = fscOrderRelationPoList.stream().filter(fscOrderRelation -> invoicePo.getFscOrderId().equals(fscOrderRelation.getFscOrderId())).map(FscOrderRelationPO::getOrderNo).collect(Collectors.toList());
				//组装数据
				List<AttachmentBO> bos = JSON.parseArray(JSON.toJSONString(invoiceAttachment), AttachmentBO.class);
				InvoiceBO invoiceBo = new InvoiceBO();
				// BeanUtils copies the same-named properties first, so every setter below
				// overrides or adds to the copied values.
				BeanUtils.copyProperties(invoicePo, invoiceBo);
				invoiceBo.setOrderNos(orderNoList);
				// The category goes through String.valueOf because the dictionary keys are
				// strings, while the type is used directly as the key.
				invoiceBo.setInvoiceCategoryStr(invoiceCategoryMap.get(String.valueOf(invoiceBo.getInvoiceCategory())));
				invoiceBo.setInvoiceTypeStr(invoiceTypeMap.get(invoiceBo.getInvoiceType()));
				invoiceBo.setAttachmentList(bos);
				// The emptiness check skips bill time only when no order-invoice rows came back at
				// all; otherwise the row keyed by the invoice's order id supplies it.
				if(!CollectionUtils.isEmpty(fscOrderInvoicePoMap)){
					invoiceBo.setBillTime(fscOrderInvoicePoMap.get(invoicePo.getFscOrderId()).getBillTime());
				}
				if (!CollectionUtils.isEmpty(fscComOrderMap)) {
					invoiceBo.setFscOrderNo(fscComOrderMap.get(invoiceBo.getFscOrderId()).getFscOrderNo());
					invoiceBo.setSupplierId(fscComOrderMap.get(invoiceBo.getFscOrderId()).getSupplierId());
					invoiceBo.setPurchaserId(fscComOrderMap.get(invoiceBo.getFscOrderId()).getPurchaserId());
					//获取接收方对象的名称
					FscComOrderListBO fscComOrderListBO =fscComOrderMap.get(invoiceBo.getFscOrderId());
					// With receive type PURCHASE, the receive name is the purchaser name, and with
					// any other non-null type it is the pro org name; a null type leaves the
					// receive name unset.
					if(null != fscComOrderListBO.getReceiveType()) {
						invoiceBo.setReceiveName(FscConstants.FscOrderReceiveType.PURCHASE.equals(fscComOrderListBO.getReceiveType()) ? fscComOrderListBO.getPurchaserName() : fscComOrderListBO.getProOrgName());
					}
				}
				// The sign time, mail text and sign operator all come from the post row whose id
				// equals the invoice's mailId.
				if (!CollectionUtils.isEmpty(invoicePostPoMap)) {
					invoiceBo.setSignTime(invoicePostPoMap.get(invoicePo.getMailId()).getSignTime());
					invoiceBo.setMailDesc(assembly(invoicePostPoMap.get(invoicePo.getMailId())));
					invoiceBo.setSignOperId(invoicePostPoMap.get(invoicePo.getMailId()).getSignOperId());
					invoiceBo.setSignOperName(invoicePostPoMap.get(invoicePo.getMailId()).getSignOperName());
				}
				invoiceBos.add(invoiceBo);
			}
			busiRspBO.setRows(invoiceBos);
		}
		// Total holds the page count and recordsTotal the row count; both are set even when the
		// page is empty.
		busiRspBO.setTotal(page.getTotalPages());
		busiRspBO.setRecordsTotal(page.getTotalCount());
		busiRspBO.setPageNo(page.getPageNo());
		busiRspBO.setRespCode("0000");
		busiRspBO.setRespDesc("成功");
		return busiRspBO;
	}

	/**
	 * Builds two labelled lines, courier company then tracking number, joined by "\n"; for
	 * example, company "A" and number "123" give the company label plus "A", a newline, then the
	 * number label plus "123", and a null field is appended as the text "null".
	 */
	private String assembly(FscInvoicePostPO fscInvoicePostPO) {
		StringBuffer sb = new StringBuffer();
		sb.append("快递公司：").append(fscInvoicePostPO.getSendCompany()).append("\n")
				.append("快递单号：").append(fscInvoicePostPO.getSendOrder());
		return sb.toString();
	}
}
