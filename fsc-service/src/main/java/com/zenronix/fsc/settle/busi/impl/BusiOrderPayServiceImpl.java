/*
 * Debits a purchase unit's sub-account for a sales order through the accounting engine.
 * makingOrderPay first asks the BasePayService parent for a stored response to the same request
 * and returns it if one exists. Otherwise it runs process and records either the success response
 * or the exception through updateLog. process validates the required fields and resolves the
 * purchase unit's sub-account. It then refuses a second debit for the same business type and sale
 * order code unless anyPayFlag is 1, calls the engine with the order amount as its single amount,
 * and reports the first transaction number. fillRspBO overrides the parent hook that rebuilds a
 * response from a JSON package.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.AccountantEngineService;
import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.atom.bo.AccountantEngineReqBO;
import com.zenronix.fsc.settle.base.BasePayService;
import com.zenronix.fsc.settle.busi.api.BusiOrderPayService;
import com.zenronix.fsc.settle.busi.api.bo.BusiOrderPayReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiOrderPayRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.TranDetailMapper;
import com.zenronix.fsc.settle.dao.po.TranDetail;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiOrderPayServiceImpl extends BasePayService<BusiOrderPayRspBO> implements BusiOrderPayService {

	private static final Logger logger = LoggerFactory.getLogger(BusiOrderPayServiceImpl.class);

	@Autowired
	private TranDetailMapper tranDetailMapper;

	@Autowired
	private AccountantEngineService accEngineService;

	@Autowired
	private SubAccountService subAccountService;

	@Override
	public BusiOrderPayRspBO makingOrderPay(BusiOrderPayReqBO reqBO){
		// 查询幂等
		BusiOrderPayRspBO rspBO = this.queryRspOrSaveLog(reqBO);
		// A non-null result is a response already held for this request and is returned as-is
		// without calling the engine again. A null result lets processing continue below.
		if(rspBO!=null){
			return rspBO;
		}

		try {
			// 非幂等数据处理
			logger.info("结算扣款服务 -> 入参："+JSON.toJSONString(reqBO));
			rspBO = this.process(reqBO);

		} catch (Exception e){
			// 异常处理
			logger.error("失败",e);
			// The failure is recorded through updateLog before rethrowing. Every exception type,
			// including a validation BusinessException, is rewrapped with code 18000 and its
			// message.
			this.updateLog(reqBO,e);
			throw new BusinessException("18000",e.getMessage());
		}

		// 成功日志持久化
		this.updateLog(reqBO,rspBO);
		// Reached only after process returned normally and its response was recorded through
		// updateLog.
		return rspBO;
	}

	public BusiOrderPayRspBO process(BusiOrderPayReqBO reqBO){
		if(logger.isDebugEnabled()){
			logger.debug("订单支付业务服务入参："+reqBO);
		}

		// The first missing field throws before any lookup or engine call. String fields must
		// contain text, while the other fields are checked only for null.
		if(!StringUtils.hasText(reqBO.getOrderNo())){
			throw new BusinessException("0001","销售订单ID[orderNo]不能为空");
		}

		if(!StringUtils.hasText(reqBO.getSaleOrderCode())){
			throw new BusinessException("0001", "销售订单编号[saleOrderCode]不能为空");
		}

		if(null == reqBO.getBusinessType()){
			throw new BusinessException("0001", "业务类型[businessType]不能为空");
		}

		if(null == reqBO.getOperatingUnitNo()){
			throw new BusinessException("0001", "专业机构编号[operatingUnitNo]不能为空");
		}

		if(null == reqBO.getSource()){
			throw new BusinessException("0001", "来源[source]不能为空");
		}

		if(null == reqBO.getPurchaseUnitNo()){
			throw new BusinessException("0001", "采购单位编号[purchaseUnitNo]不能为空");
		}

		if(null == reqBO.getPurchaseBookNo()){
			throw new BusinessException("0001", "采购单位帐套编号[purchaseBookNo]不能为空");
		}

		if(null == reqBO.getOrderAmt()){
			throw new BusinessException("0001", "订单金额[orderAmt]不能为空");
		}

		// saleOrderCode, not orderNo, is the service number for both the duplicate check and the
		// engine's serviceNo, so the two stay matched.
		String serviceNo = reqBO.getSaleOrderCode();

		// 查询虚拟帐号
		SubAcctInfoExt withMainAccount = subAccountService.getWithMainAccount(reqBO.getOperatingUnitNo(),
				reqBO.getSource(), reqBO.getPurchaseUnitNo(), reqBO.getPurchaseBookNo(),null);
		// 采购单位账号
		if(withMainAccount ==null){
			// Without a resolved sub-account there is no account to debit, so the request fails
			// before any duplicate check or engine call.
			logger.error("找不到采购单位账户。订单支付业务服务入参："+reqBO);
			throw new BusinessException("18000","找不到采购单位账户");
		}

		// 重复扣款校验
		if(null == reqBO.getAnyPayFlag() || reqBO.getAnyPayFlag().intValue() != 1) {
			/*
	         * 校验是否重复记账。anyPayFlag不传或不为1时，进行重复性校验
	         */
			List<TranDetail> tranDetails = tranDetailMapper.selectByBusiTypeAndServiceNo(
					String.valueOf(reqBO.getBusinessType()), serviceNo);
			if (!tranDetails.isEmpty()) {
				TranDetail tranDetail = tranDetails.get(0);
				// Only the first detail row is inspected, and it blocks the debit only when it
				// carries a txnNo. For example, anyPayFlag 1 skips the whole check, while null or
				// 0 runs it.
				if (null != tranDetail.getTxnNo()) {
					// 已存在记账记录，拒绝重复扣款
					throw new BusinessException("18000", "请勿重复扣款");
				}
			}
		}

		AccountantEngineReqBO accEngineReqBO = new AccountantEngineReqBO();
		accEngineReqBO.setBusinessType(String.valueOf(reqBO.getBusinessType()));
		// The engine debits the sub-account number returned by getWithMainAccount, and the
		// purchase unit number is passed as orgId.
		accEngineReqBO.setClientAcctNo(withMainAccount.getSubAcctNo());
		accEngineReqBO.setSource(reqBO.getSource());
		accEngineReqBO.setOperUnit(reqBO.getOperatingUnitNo());

		// The engine takes a list of amounts, and this payment sends exactly one: the order
		// amount.
		List<BigDecimal> amounts = new LinkedList<>();
		amounts.add(reqBO.getOrderAmt());
		accEngineReqBO.setAmounts(amounts);
		accEngineReqBO.setProjectId(reqBO.getProjectId());
		accEngineReqBO.setServiceNo(serviceNo);
		accEngineReqBO.setOrgId(reqBO.getPurchaseUnitNo());

		List<Long> txnNos;
		try {
			txnNos = accEngineService.executeAccountantEngine(accEngineReqBO);
		} catch (Exception e){
			logger.error("订单支付服务异常",e);
			throw new BusinessException("18000","订单支付服务异常。"+e.getMessage());
		}

		// A null list from the engine fails with code 18000, separately from an exception thrown
		// by the engine, which is wrapped above.
		if(txnNos == null){
			logger.error("订单支付服务异常");
			throw new BusinessException("18000","订单支付服务异常");
		}

		/*
         * 拼装返回对象
         */
		BusiOrderPayRspBO bo = new BusiOrderPayRspBO();
		// Only the first transaction number is reported, converted to a string to match the txnNo
		// key that fillRspBO reads.
		bo.setTxnNo(String.valueOf(txnNos.get(0)));
		bo.setIsSuccess(true);
		bo.setRespCode("0000");
		bo.setRespDesc("支付成功");

		return bo;
	}

	@Override
	protected BusiOrderPayRspBO fillRspBO(String respPackage) {
		BusiOrderPayRspBO rspBO = new BusiOrderPayRspBO();
		// Each field is set only when its key is present and is otherwise left null. isSuccess
		// goes through Boolean.valueOf on the string, so "true" in any letter case gives true and
		// any other text gives false.
		JSONObject jsonObject = JSONObject.fromObject(respPackage);
		rspBO.setRespCode(jsonObject.containsKey("respCode")? jsonObject.getString("respCode") :null);
		rspBO.setRespDesc(jsonObject.containsKey("respDesc")? jsonObject.getString("respDesc") :null);
		rspBO.setTxnNo(jsonObject.containsKey("txnNo")? jsonObject.getString("txnNo") :null);
		rspBO.setIsSuccess(jsonObject.containsKey("isSuccess")? Boolean.valueOf(jsonObject.getString("isSuccess")) :null);
		return rspBO;
	}
}
