/*
 * Imports invoice data into, or exports it from, a billing notification chosen by notification
 * number and company, after checking that the notification belongs to the given supplier and has
 * not been received. Process type 1 builds one invoice whose details come from the notification's
 * pay items, deriving untaxed figures when an item has no invoice number or code yet. Process type
 * 2 deletes the notification's stored invoices, rebuilds headers and details from the request, and
 * matches each detail to a pay item by its item number and sequence. It then checks amounts,
 * inserts the rows, writes invoice numbers back to the matched items, and may mark the
 * notification as made.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiProcessInvoiceDataInOutService;
import com.zenronix.fsc.settle.busi.api.bo.BusiProcessInvoiceInOutReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiProcessInvoiceInOutRspBO;
import com.zenronix.fsc.settle.busi.api.vo.BillNotificationInfoVO;
import com.zenronix.fsc.settle.busi.api.vo.BusiProcessInvoiceInOutVO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceDetailVO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceInfoVO;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceDetailMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.dao.po.PayInvoiceDetail;
import com.zenronix.fsc.settle.dao.po.PayInvoiceInfo;
import com.zenronix.fsc.settle.dao.po.PayItemInfo;
import com.zenronix.fsc.settle.dao.vo.PayItemInfoExt;
import com.zenronix.fsc.settle.enums.InvoiceMailStatus;
import com.zenronix.fsc.settle.enums.InvoiceStatus;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.enums.NotificationInvoiceStatus;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * A Spring service bean whose only state is the injected mappers, so calls share nothing but the
 * database.
 */
@Service
public class BusiProcessInvoiceDataInOutServiceImpl implements BusiProcessInvoiceDataInOutService {
	private static final Logger logger=LoggerFactory.getLogger(BusiProcessInvoiceDataInOutServiceImpl.class);
	
	@Autowired
	private PayInvoiceInfoMapper payInvoiceInfoMapper ;
	@Autowired
	private PayInvoiceDetailMapper payInvoiceDetailMapper ;
	@Autowired
	private PayItemInfoMapper payItemInfoMapper ;
	@Autowired
	private BillNotificationInfoMapper billNotificationInfoMapper;

	@Override
	public BusiProcessInvoiceInOutRspBO processInvoiceInOut(BusiProcessInvoiceInOutReqBO reqBO) {
		if (logger.isDebugEnabled())
			logger.debug("发票数据导入导出入参="+reqBO);
		
		BusiProcessInvoiceInOutVO data=reqBO.getData();
		if (data==null)
			throw new BusinessException("RSP_CODE_PARAM_ERROR", "未发现有效的数据(data)");
		
		//校验
		Integer processType=data.getProcessType();
		String notificationNo=data.getNotificationNo();
		Long companyId=reqBO.getCompanyId();
		Long supplierNo=data.getSupplierNo();
		
		// The checks stop at the first missing value, so only one parameter error is reported per
		// call.
		if (processType==null)
			throw new BusinessException("RSP_CODE_PARAM_ERROR", "必须指定处理类型(processType)");
		else if (companyId==null)
			throw new BusinessException("RSP_CODE_PARAM_ERROR", "无法确定专业公司(companyId)");
		else if (supplierNo==null)
			throw new BusinessException("RSP_CODE_PARAM_ERROR", "必须指定供应商ID(supplierNo)");
		
		//校验 开票通知单
		BillNotificationInfo bill=billNotificationInfoMapper.selectByPrimaryAndCompany(notificationNo, companyId);
		// A notification owned by another supplier gets the same not-found style message as a
		// missing one.
		if (bill==null)
		{
			logger.info("发票导入导出处理失败,开票通知单不存在,通知单="+notificationNo+",companyID="+companyId);
			throw new BusinessException("RSP_CODE_PARAM_ERROR", "开票通知单"+notificationNo+"不存在");
		}
		else if (!bill.getSupplierNo().equals(supplierNo))
		{
			logger.info("发票导入导出处理失败,开票通知单不属于指定的供应商,通知单="+notificationNo+",supplierNo="+supplierNo);
			throw new BusinessException("RSP_CODE_PARAM_ERROR", "开票通知单"+notificationNo+"不存在!!!");
		}
		
		// Only the RECEIVED status blocks processing; any other status, or one getInstance does
		// not map, lets the call continue.
		NotificationInvoiceStatus iSta=NotificationInvoiceStatus.getInstance(bill.getInvoiceStatus());
		if (iSta==NotificationInvoiceStatus.RECEIVED)
			throw new BusinessException("RSP_CODE_PARAM_ERROR", "开票通知单号的发票已收票,不允许再处理");
		
		BusiProcessInvoiceInOutRspBO resp=new BusiProcessInvoiceInOutRspBO();
		resp.setData(new BusiProcessInvoiceInOutVO());
		
		if (processType==1)
		{
			//导出发票数据
			data=resp.getData();
			BillNotificationInfoVO vo=new BillNotificationInfoVO();
			BeanUtils.copyProperties(bill, vo);
			
			//票据类型
			InvoiceType ivType=InvoiceType.getInstance(bill.getInvoceType());
			data.setNotification(vo);
			if (ivType!=null)
				vo.setInvoiceTypeDescr(ivType.getDescr());
			
			//银行账号处理
			if (StringUtils.hasText(vo.getBankAccNo()))
				vo.setBankAccNo(vo.getBankAccNo().replaceAll(" ", ""));
			
			data.setInvoices(new ArrayList<InvoiceInfoVO>());
			List<PayItemInfoExt> payItemExtList=payItemInfoMapper.selectListByNotificationNo(notificationNo);
			logger.debug("--导出开票通知单["+notificationNo+"]数据,涉及商品明细数量="+payItemExtList.size());
			
			// All pay items of the notification go into this single invoice VO, whatever invoice
			// numbers they already carry.
			InvoiceInfoVO invoice=new InvoiceInfoVO();
			data.getInvoices().add(invoice);
			invoice.setNotificationNo(notificationNo);
			invoice.setInvoiceDetails(new ArrayList<InvoiceDetailVO>());
			
			for (PayItemInfoExt payItemInfoExt : payItemExtList) {
				InvoiceDetailVO ivDetail=new InvoiceDetailVO();
				invoice.getInvoiceDetails().add(ivDetail);
					
				ivDetail.setOrderId(payItemInfoExt.getPurchaseOrderCode());
				ivDetail.setItemNo(payItemInfoExt.getItemNo());
				ivDetail.setItemName(payItemInfoExt.getItemName());
				ivDetail.setSpecOrModel(payItemInfoExt.getSpec());
				ivDetail.setItemUnit(payItemInfoExt.getUnitName());
				ivDetail.setQuantity(payItemInfoExt.getQuantity());
				ivDetail.setPriceIntax(payItemInfoExt.getPurchaseUnitPrice());
				
					
				// This "itemNo-seq" key, e.g. item 500 with seq 7 gives "500-7", is what the
				// import matches back against the pay items.
				ivDetail.setIdentify(payItemInfoExt.getItemNo()+"-"+payItemInfoExt.getSeq());
			
				ivDetail.setInvoiceNo(payItemInfoExt.getInvoiceNo());
				ivDetail.setInvoiceCode(payItemInfoExt.getInvoiceCode());
				ivDetail.setInvoiceDate(payItemInfoExt.getInvoiceDate());
				
				ivDetail.setSkuId(payItemInfoExt.getSkuId());
			
					
				// Either an empty invoice number or an empty invoice code counts as not yet
				// invoiced, so figures are derived from the payable amount.
				if (StringUtils.isEmpty(ivDetail.getInvoiceNo())
						|| StringUtils.isEmpty(ivDetail.getInvoiceCode()))
				{
					//未设置过发票号,先将对账数据导出(待用户填写发票号后再导入)
					//按税率从含税金额算出不含税金额
					BigDecimal rate=payItemInfoExt.getTaxRate();
					ivDetail.setTaxRate(rate);
					ivDetail.setAmount(payItemInfoExt.getAmount());
					// With no tax rate the untaxed amount, tax amount and untaxed unit price are
					// left unset.
					if (rate!=null)
					{
						rate=rate.add(new BigDecimal("1"));
						// Untaxed amount is amount / (1 + rate) to 2 places, e.g. 113.00 at rate
						// 0.13 gives 100.00 and tax 13.00; with quantity 4 the untaxed unit price
						// below is 25.00000000.
						BigDecimal untaxAmt=payItemInfoExt.getAmount().divide(rate, 2, BigDecimal.ROUND_HALF_UP);
						ivDetail.setUntaxAmt(untaxAmt);
						ivDetail.setTaxAmt(payItemInfoExt.getAmount().subtract(untaxAmt));
						
						untaxAmt=untaxAmt.divide(payItemInfoExt.getQuantity(), 8,BigDecimal.ROUND_HALF_UP);
						ivDetail.setPriceUntax(untaxAmt);
					}
				}
				else
				{
					//已设置过发票号,优先使用历史数据
					ivDetail.setQuantity(payItemInfoExt.getRealQuantity());
					ivDetail.setAmount(payItemInfoExt.getRealAmount());
					
					ivDetail.setTaxRate(payItemInfoExt.getRealTaxrate());
					ivDetail.setUntaxAmt(payItemInfoExt.getUntaxAmt());
					ivDetail.setTaxAmt(payItemInfoExt.getTaxAmt());
					ivDetail.setPriceUntax(payItemInfoExt.getPriceUntax());
				}
									
				// Joins the non-blank spec, model and figure number with backslashes, e.g. "A" and
				// "B" give "A\B\" and the trailing backslash is cut to "A\B"; with none of them
				// the field stays unset.
				StringBuilder specModelFigureNo=new StringBuilder();
				if (StringUtils.hasText(payItemInfoExt.getSpec()))
					specModelFigureNo.append(payItemInfoExt.getSpec()).append("\\");
				if (StringUtils.hasText(payItemInfoExt.getModel()))
					specModelFigureNo.append(payItemInfoExt.getModel()).append("\\");
				if (StringUtils.hasText(payItemInfoExt.getFigureNo()))
					specModelFigureNo.append(payItemInfoExt.getFigureNo()).append("\\");
				if (specModelFigureNo.length()>=1)
					ivDetail.setSpecModelFigureNo(specModelFigureNo.toString().substring(0, specModelFigureNo.length()-1));
					
			}
		}
		else if (processType==2)
		{
			//导入发票数据
			List<InvoiceInfoVO> invoiceVoLs=data.getInvoices();
			// A null or empty invoice list is rejected before any stored data is touched.
			if (invoiceVoLs==null || invoiceVoLs.size()==0)
				throw new BusinessException("RSP_CODE_PARAM_ERROR", "未发现发票数据(invoices)");
			
			logger.debug("---导入发票数据,需导入的发票数量:"+invoiceVoLs.size());
			
			//清空历史数据
			List<PayInvoiceInfo> oldInvoices=payInvoiceInfoMapper.selectByNotifyNo(notificationNo);
			for (PayInvoiceInfo oldInvoice : oldInvoices) {
				//先删除子表
				payInvoiceDetailMapper.deleteByInvoiceNo(oldInvoice.getInvoiceCode(),oldInvoice.getInvoiceNo(), oldInvoice.getInvoiceDate());
				//后删除主表
				payInvoiceInfoMapper.deleteByPrimaryKey(oldInvoice.getInvoiceCode(),oldInvoice.getInvoiceNo(),oldInvoice.getInvoiceDate());
			}
			
			// The notification's pay items are the only rows that imported details may match.
			List<PayItemInfo> sampItems=payItemInfoMapper.selectByNotifNo(notificationNo);
			if (sampItems.size()==0)
				throw new BusinessException("RSP_CODE_PARAM_ERROR", "未发现通知单相关的商品明细");
			
			List<PayInvoiceInfo> newInvoices=new ArrayList<PayInvoiceInfo>();
			List<PayInvoiceDetail> newIvDetails=new ArrayList<PayInvoiceDetail>();
			List<PayItemInfo> sampsForUpdate=new ArrayList<PayItemInfo>();
			
			// Collects the seq of each matched pay item; unmatched items are neither checked nor
			// updated after the insert.
			Set<Long> payItemSeqSet=new HashSet<Long>();
			Set<String> invoiceNoSet=new HashSet<String>();

			BigDecimal amtTotal=BigDecimal.ZERO;
			
			for (InvoiceInfoVO ivVo : invoiceVoLs) {
				
				String invoiceCodeLs = ivVo.getInvoiceCode();
				String invoiceNoLs = ivVo.getInvoiceNo();
				Date invoiceDateLs = ivVo.getInvoiceDate();
				// An invoice with the same code, number and date stored under another notification
				// is rejected; one under this notification may be replaced.
				PayInvoiceInfo payInvoiceData = payInvoiceInfoMapper.selectByPrimaryKey(invoiceCodeLs,invoiceNoLs, invoiceDateLs);
				//如果日期代码发票号均相同，但是通知单号不同则报错，如果通知单号相同则可覆盖
				if (payInvoiceData != null) {
					String payNotificationNo = payInvoiceData.getNotificationNo();
					if (!notificationNo.equals(payNotificationNo)) {
						String invoiceDateLsStr = "";
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
						try {
							// If formatting the date fails the error is logged and the message
							// shows an empty date.
							invoiceDateLsStr = sdf.format(invoiceDateLs);
						} catch (Exception e) {
							logger.error("日期转换异常",e);
						}
						throw new BusinessException("18000", "发票代码" + invoiceCodeLs + ",发票号码" + invoiceNoLs + ",开票日期" + invoiceDateLsStr + "已经在开票通知单" + payNotificationNo + "中使用。");
					}
				}
				logger.debug("导入的通知单号、发票代码、发票号码、开票日期:" + notificationNo + "-" + invoiceCodeLs + "-" + invoiceNoLs + "-" + invoiceDateLs);
				
				PayInvoiceInfo iv=new PayInvoiceInfo();
				//属性复制
				BeanUtils.copyProperties(ivVo, iv);
					
				//设置固定值
				iv.setInvoiceType(bill.getInvoceType());//发票类型
				iv.setAddress(bill.getAddr());
				iv.setBankName(bill.getBankName());
				iv.setBankAcNo(bill.getBankAccNo());
					
				// These request totals are later replaced by the sums of the invoice's details.
				iv.setAmt(ivVo.getAmt());
				iv.setNotTaxAmt(ivVo.getNotTaxAmt());
					
				iv.setInvoiceStatus(InvoiceStatus.HAS_MAKE.getCode());
				iv.setMailStatus(InvoiceMailStatus.NOT_SIGNED.getCode());
					
				//导入发票明细
				List<InvoiceDetailVO> detailVoLs=ivVo.getInvoiceDetails();
				if (detailVoLs==null || detailVoLs.size()==0)
					throw new BusinessException("18000", "未发现发票"+iv.getInvoiceNo()+"的明细数据");
					
				logger.debug("---导入发票数据,发票"+iv.getInvoiceNo()+"的明细数量="+detailVoLs.size()+",总金额="+iv.getAmt());
				BigDecimal amt=BigDecimal.ZERO;
				BigDecimal untaxAmt=BigDecimal.ZERO;
				BigDecimal taxAmt=BigDecimal.ZERO;
					
					
				for (InvoiceDetailVO detailVo : detailVoLs) {
					PayInvoiceDetail ivDetail=new PayInvoiceDetail();
					//属性复制
					BeanUtils.copyProperties(detailVo, ivDetail);
						
					newIvDetails.add(ivDetail);
						
					//对部分金额校验
					zeroCheck(ivDetail.getAmount(),ivDetail.getItemName()+"的金额不正确(必须大于0)");
					zeroCheck(ivDetail.getUntaxAmt(),ivDetail.getItemName()+"的不含税金额不正确(必须大于0)");
					zeroCheck(ivDetail.getTaxAmt(),ivDetail.getItemName()+"的税额不正确(必须大于0)");
					zeroCheck(ivDetail.getPriceUntax(),ivDetail.getItemName()+"的不含税单价金额不正确(必须大于0)");
					zeroCheck(ivDetail.getTaxRate(),ivDetail.getItemName()+"的不含税单价金额不正确(必须大于0)");
						
					// compareTo ignores scale, so 100.0 and 100.00 count as equal; e.g. amount
					// 113.00 needs untaxed plus tax to equal 113.
					if (ivDetail.getAmount().compareTo(ivDetail.getUntaxAmt().add(ivDetail.getTaxAmt()))!=0 )
					{
						logger.error("发票明细金额(不含税)、税额之和与价税合计不相等,通知单号="+bill.getNotificationNo());
						throw new BusinessException("18000", "发票明细金额(不含税)、税额之和与价税合计不相等");
					}
						
					amt=amt.add(ivDetail.getAmount());
					untaxAmt=untaxAmt.add(ivDetail.getUntaxAmt());
					taxAmt=taxAmt.add(ivDetail.getTaxAmt());
						
					String ordId=detailVo.getOrderId();
					String identify=detailVo.getIdentify();
						
					PayItemInfo matchSamp=null;
					// Linear search where the first pay item whose "itemNo-seq" equals the
					// detail's identify wins; two details with the same identify both match that
					// item.
					for (PayItemInfo samp : sampItems) {
						String sampIdentify=samp.getItemNo()+"-"+samp.getSeq();
						if (sampIdentify.equals(identify))
						{
							matchSamp=samp;
							payItemSeqSet.add(matchSamp.getSeq());
							break;
						}
					}
						
					if (matchSamp==null)
					{
						logger.error("--导入发票数据失败,无法找到发票明细对应的商品明细,通知单号="+bill.getNotificationNo()+" 商品="+detailVo.getItemName()+",订单号="+ordId+",识别="+identify);
						throw new BusinessException("RSP_CODE_PARAM_ERROR","无法找到原始商品明细,单号及行号不匹配,商品="+detailVo.getItemName()+",订单号="+ordId+",行号="+identify);
					}
						
					//orderCode填充值
					ivDetail.setSkuId(matchSamp.getSkuId());
					ivDetail.setItemNo(matchSamp.getItemNo());
					ivDetail.setOrderCode(matchSamp.getPurchaseOrderCode());
					ivDetail.setOrderId(matchSamp.getOrderId());
					ivDetail.setInspectionId(matchSamp.getInspectionId());
					
					//记下该发票号,用于后续查询商品对应的发票明细
					invoiceNoSet.add(ivDetail.getInvoiceNo());
				}
					
				// Rechecks the balance on the sums of all details of this invoice.
				if (amt.compareTo(untaxAmt.add(taxAmt))!=0 )
				{
					logger.error("金额(不含税)、税额之和与价税合计不相等,通知单号="+bill.getNotificationNo());
					throw new BusinessException("18000", "金额(不含税)、税额之和与价税合计不相等");
						
				}
				
				//覆盖金额
				iv.setAmt(amt);
				iv.setNotTaxAmt(untaxAmt);
				iv.setTaxAmt(taxAmt);
					
				newInvoices.add(iv);
				amtTotal=amtTotal.add(amt);
			}
				
			//清空历史数据
			clearOldInvoice(bill.getNotificationNo());
			//插入发票明细
			payInvoiceDetailMapper.insertByBatch(newIvDetails);
			
			payInvoiceInfoMapper.batchInsert(newInvoices);
			
			// For each matched item, the detail found by item number, inspection id and the
			// imported invoice numbers must have exactly the item's amount.
			for (PayItemInfo payItemInfo : sampItems) {
				if(payItemSeqSet.contains(payItemInfo.getSeq())){
					Long itemNo =payItemInfo.getItemNo();
					Long inspectionId = payItemInfo.getInspectionId();
					BigDecimal payItemAmount = payItemInfo.getAmount();
					//获取商品对应的发票明细稍后与之比较
					PayInvoiceDetail payDetailsInfo = payInvoiceDetailMapper.selectBySomeConditions(itemNo, inspectionId, invoiceNoSet);
					logger.debug("发票明细金额为:" + payDetailsInfo.getAmount() + ",商品金额为:" + payItemAmount + ", 商品明细主键为：" + payItemInfo.getSeq());
					if(payItemAmount.compareTo(payDetailsInfo.getAmount()) != 0){
						String payItemInfoIdentify = payItemInfo.getItemNo()+"-"+payItemInfo.getSeq();
						logger.error("--商品的开票明细金额与商品金额不一致，商品行号-商品ID："+payItemInfoIdentify +",通知单号="+bill.getNotificationNo());
						throw new BusinessException("RSP_CODE_PARAM_ERROR", "商品的开票明细金额与商品金额不一致，商品行号-商品ID："+payItemInfoIdentify);
					}
					// The update row carries only seq, invoice code, invoice number and item
					// status "02".
					PayItemInfo updatePayItemInfo = new PayItemInfo();
					updatePayItemInfo.setInvoiceCode(payDetailsInfo.getInvoiceCode());
					updatePayItemInfo.setInvoiceNo(payDetailsInfo.getInvoiceNo());
					updatePayItemInfo.setItemStatus("02");
					updatePayItemInfo.setSeq(payItemInfo.getSeq());
					sampsForUpdate.add(updatePayItemInfo);
				}
			}
			
			//发票金额>=通知单金额
			if (amtTotal.compareTo(bill.getAmt())>=0)
			{
				BillNotificationInfo forUpdate=new BillNotificationInfo();
				forUpdate.setNotificationNo(bill.getNotificationNo());
				forUpdate.setInvoiceStatus(NotificationInvoiceStatus.HAS_MAKE.getCode());
				
				billNotificationInfoMapper.updateByPrimaryKeySelective(forUpdate);
			}
			
			//更新商品明细的发票号
			updateSampsInvoiceNo(notificationNo,sampsForUpdate);
			
			logger.info("--导入通知单["+bill.getNotificationNo()+"]发票完成,发票数量="+newInvoices.size());
		}
		else
			throw new BusinessException("RSP_CODE_PARAM_ERROR", "无法识别的处理类型(processType)");
		
		
		return resp;
	}
	
	/**
	 * 清除存在的发票
	 * 
	 * @param notificationNo
	 */
	private void clearOldInvoice(String notificationNo)
	{
		// Each stored invoice is removed by its code, number and date, with the detail rows
		// deleted before the header.
		List<PayInvoiceInfo> ls=payInvoiceInfoMapper.selectByNotifyNo(notificationNo);
		logger.info("--通知单["+notificationNo+"]涉及的需清除旧发票数量="+ls.size());
		for (PayInvoiceInfo iv : ls) {
			//删除发票明细
			int cnt=payInvoiceDetailMapper.deleteByInvoiceNo(iv.getInvoiceCode(),iv.getInvoiceNo(), iv.getInvoiceDate());
			logger.info("--删除旧发票["+iv.getInvoiceNo()+"]数据明细,数量="+cnt);
			
			//删除发票
			payInvoiceInfoMapper.deleteByPrimaryKey(iv.getInvoiceCode(),iv.getInvoiceNo(), iv.getInvoiceDate());
		}
	}
	
	/**
	 * 更新商品明细内的发票号
	 * 
	 * @param notificationNo
	 * @param sampsForUpdate
	 */
	private void updateSampsInvoiceNo(String notificationNo,List<PayItemInfo> sampsForUpdate)
	{
		// An empty list returns at once; otherwise each item is updated one at a time and the
		// updated-row count is logged.
		if (sampsForUpdate.size()==0)
			return;
		
		for (PayItemInfo item : sampsForUpdate) {
			int cnt=payItemInfoMapper.updateByPrimaryKeySelective(item);
			logger.info("导入发票,更新商品明细,通知单号="+notificationNo+",商品seq="+item.getSeq()+",发票号="+item.getInvoiceNo()+",更新数="+cnt);
		}
	}
	
	/**
	 * 金额小于等于0时抛出异常
	 * 
	 * @param amt
	 * @param errMsg
	 */
	private void zeroCheck(BigDecimal amt,String errMsg)
	{
		// Returns only for a non-null value strictly above zero; null, zero or a negative value
		// throw with the given message.
		if (amt!=null && BigDecimal.ZERO.compareTo(amt)<0)
			return;
		
		throw new BusinessException("RSP_CODE_PARAM_ERROR", errMsg);
	}

}
