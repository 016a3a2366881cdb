/*
 * Validates the amounts on a payment-request item before it proceeds, throwing
 * FscBusinessException with code "198888" and a message on the first rule broken, and returning
 * normally when every rule holds. Each public entry point first calls checkReduce on the deduction
 * lines, then requires at least one finance item or bank serial, then calls checkSerial, then
 * checks every finance item, its plan lines and its drafts. The only shared state is the constant
 * list of pay-method codes. Amounts are compared with compareTo, so scale is ignored: 71.00 equals
 * 71.000, but no rounding is applied.
 */
package com.zenronix.fsc.pay.atom.api;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.zenronix.fsc.bo.FscFinanceBankSerialBO;
import com.zenronix.fsc.bo.FscFinanceDraftInfoBO;
import com.zenronix.fsc.bo.FscFinancePayItemBO;
import com.zenronix.fsc.bo.FscFinancePayReduceBO;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class FscFinancePayCheckUtil {

	/**
	 * Used only by the single-item checkLocalAmountApply, to log the finance item list at debug
	 * level.
	 */
	private static final Logger log = LoggerFactory.getLogger(FscFinancePayCheckUtil.class);

	/**
	 * Pay-method codes for which checkLocalAmount requires a non-empty draft list whose occupied
	 * total matches the finance item's pay amount. The list is only read here.
	 */
	private static List<String> FINANCE_PAY_METHOD = Lists.newArrayList("FKFS0002", "FKFS0003", "FKFS0005");

	/**
	 * Each deduction line needs a non-null amount and a non-null local amount equal to amount
	 * times rate. The line amounts are summed and compared with the item's header deduction total.
	 */
	private static void checkReduce(FscOrderPayItemBO orderPayItemBO, BigDecimal exchangeRate) {
		BigDecimal reduceAmtSum = orderPayItemBO.getReduceAmt();
		BigDecimal reduceAmtItemSum = BigDecimal.ZERO;
		if (!CollectionUtils.isEmpty(orderPayItemBO.getReduceList())) {
			for (FscFinancePayReduceBO reduceBO : orderPayItemBO.getReduceList()) {
				BigDecimal reduceAmt = reduceBO.getReduceAmt();
				BigDecimal reduceAmtLocal = reduceBO.getReduceAmtLocal();
				if (reduceAmt != null) {
					if (reduceAmtLocal != null) {
						// There is no rounding, so the product must match exactly: 10.00 × 7.1 =
						// 71.000 passes against 71.00, but 10.00 × 7.123 = 71.2300 fails against
						// 71.23 only if the stored local value differs, for example 71.22.
						if (reduceAmt.multiply(exchangeRate).compareTo(reduceAmtLocal) != 0) {
							throw new FscBusinessException("198888", String.format("%s核减金额与本币位转换后金额不相等",
									reduceBO.getItemNo()));
						}
					} else {
						throw new FscBusinessException("198888", String.format("%s核减金额(本位币)不能为空",
								reduceBO.getItemNo()));
					}
					reduceAmtItemSum = reduceAmtItemSum.add(reduceAmt);
				} else {
					throw new FscBusinessException("198888", String.format("%s核减金额不能为空", reduceBO.getItemNo()));
				}
			}
		}
		// A null header total skips only this sum check; each line is still validated. With no
		// lines the sum is zero, so a non-null, non-zero header total fails.
		if (reduceAmtSum != null) {
			if (reduceAmtItemSum.compareTo(reduceAmtSum) != 0) {
				throw new FscBusinessException("198888", "核减金额(原币)与核减明细金额不相等！");
			}
		}
	}

	/**
	 * Runs only when the item has bank serials. Each serial's unclaimed and occupied amounts must
	 * convert exactly into their local values. Every plan line under every serial must be valid,
	 * and the occupied plan amounts, summed across all serials, must equal the item's pay amount.
	 */
	private static void checkSerial(FscOrderPayItemBO orderPayItemBO, BigDecimal exchangeRate) {
		if (!CollectionUtils.isEmpty(orderPayItemBO.getSerialList())) {
			BigDecimal payAmount = orderPayItemBO.getPayAmount();
			if (exchangeRate == null) {
				throw new FscBusinessException("198888", "汇率不能为空");
			} else if (BigDecimal.ZERO.compareTo(payAmount) >= 0) {
				throw new FscBusinessException("198888", "申请付款金额不能为空");
			}
			BigDecimal occAmountSum = BigDecimal.ZERO;
			for (FscFinanceBankSerialBO bankSerialBO : orderPayItemBO.getSerialList()) {
				BigDecimal amountUnclaimed = bankSerialBO.getAmountUnclaimed();
				BigDecimal amountUnclaimedLocal = bankSerialBO.getAmountUnclaimedLocal();
				BigDecimal occAmt = bankSerialBO.getOccAmt();
				BigDecimal occAmtLocal = bankSerialBO.getOccAmtLocal();
				if (amountUnclaimed != null) {
					if (amountUnclaimedLocal != null) {
						if (amountUnclaimed.multiply(exchangeRate).compareTo(amountUnclaimedLocal) != 0) {
							throw new FscBusinessException("198888", String.format("%s银行流水可认领金额与本币位转换后金额不相等",
									bankSerialBO.getItemNo()));
						}
					} else {
						throw new FscBusinessException("198888", String.format("%s银行流水可认领金额(本位币)不能为空",
								bankSerialBO.getItemNo()));
					}
					if (occAmt != null) {
						if (occAmtLocal != null) {
							if (occAmt.multiply(exchangeRate).compareTo(occAmtLocal) != 0) {
								throw new FscBusinessException("198888", String.format("%s银行流水付款占用金额与本币位转换后金额不相等",
										bankSerialBO.getItemNo()));
							}
						} else {
							throw new FscBusinessException("198888", String.format("%s银行流水付款占用金额(本位币)不能为空",
									bankSerialBO.getItemNo()));
						}
						// Plan lines are validated with the same four rules used for finance
						// items. occAmountSum is not reset per serial, so it accumulates over the
						// whole list.
						for (FscFinancePlanItemBO financePlanItemBO : bankSerialBO.getPlanList()) {
							BigDecimal balAmount = financePlanItemBO.getBalAmount();
							if (balAmount == null) {
								throw new FscBusinessException("198888", String.format("%s资金计划余额不能为空",
										bankSerialBO.getPayItemNo()));
							}
							BigDecimal occAmount = financePlanItemBO.getOccAmount();
							if (occAmount == null) {
								throw new FscBusinessException("198888", String.format("%s资金计划本次占用金额不能为空",
										bankSerialBO.getPayItemNo()));
							}
							if (occAmount.compareTo(BigDecimal.ZERO) <= 0) {
								throw new FscBusinessException("198888", String.format("%s资金计划本次占用金额不能小于等于0",
										bankSerialBO.getPayItemNo()));
							}
							if (balAmount.compareTo(occAmount) < 0) {
								throw new FscBusinessException("198888", String.format("%s资金计划余额不能小于本次占用金额",
										bankSerialBO.getPayItemNo()));
							}
							occAmountSum = occAmountSum.add(financePlanItemBO.getOccAmount());
						}
					} else {
						throw new FscBusinessException("198888",
								String.format("%s银行流水付款占用金额不能为空", bankSerialBO.getItemNo()));
					}
				} else {
					throw new FscBusinessException("198888",
							String.format("%s银行流水可认领金额不能为空", bankSerialBO.getItemNo()));
				}
			}
			BigDecimal reduceAmtSum = BigDecimal.ZERO;
			occAmountSum = occAmountSum.add(reduceAmtSum);
			// Example: two serials whose plan lines occupy 300 and 200 give 500, which passes only
			// if the item's pay amount is 500.
			if (occAmountSum.compareTo(payAmount) != 0) {
				throw new FscBusinessException("198888", "付款信息金额和关联资金计划金额不等！");
			}
		}
	}

	/**
	 * Strict validation: for pay methods in FINANCE_PAY_METHOD, drafts are mandatory and their
	 * total must match. Reduce, serial and finance checks run in that order, and the first failure
	 * stops the rest.
	 */
	public static void checkLocalAmount(FscOrderPayItemBO orderPayItemBO, BigDecimal exchangeRate, String currency) {
		checkReduce(orderPayItemBO, exchangeRate);
		// An item with neither finance items nor bank serials is rejected. One non-empty list is
		// enough to continue.
		if (orderPayItemBO.getFinanceItemList() == null || orderPayItemBO.getFinanceItemList().isEmpty()) {
			if (orderPayItemBO.getSerialList() == null || orderPayItemBO.getSerialList().isEmpty()) {
				throw new FscBusinessException("198888", String.format("%s付款信息不能为空", orderPayItemBO.getItemNo()));
			}
		}
		checkSerial(orderPayItemBO, exchangeRate);
		if (!CollectionUtils.isEmpty(orderPayItemBO.getFinanceItemList())) {
			// 校验申请付款金额与资金计划占用金额的合计必须相等
			BigDecimal financeAmount = BigDecimal.ZERO;
			// The rate and order pay-amount checks sit inside the loop, so they run only when
			// finance items exist. They repeat harmlessly for each item.
			for (FscFinancePayItemBO financePayItemBO : orderPayItemBO.getFinanceItemList()) {
				if (exchangeRate == null) {
					throw new FscBusinessException("198888", "汇率不能为空");
				} else if (orderPayItemBO.getPayAmount() == null) {
					throw new FscBusinessException("198888", "申请付款金额不能为空！");
				} else if (BigDecimal.ZERO.compareTo(orderPayItemBO.getPayAmount()) >= 0) {
					throw new FscBusinessException("198888", "申请付款金额不能小于等于0");
				}
				if (financePayItemBO.getPlanList() == null || financePayItemBO.getPlanList().isEmpty()) {
					throw new FscBusinessException("198888", String.format("%s资金计划不能为空", financePayItemBO.getPayItemNo()));
				}
				// Adds the original-currency amount of each finance item. The final check compares
				// this sum with the order item's pay amount.
				financeAmount = financeAmount.add(financePayItemBO.getPayAmount());
				// 遍历占用计划，计划余额大于等于本次计划占用金额
				// 占用资金计划金额合计与对应资金计划金额必须相等
				BigDecimal occAmountSum = BigDecimal.ZERO;
				for (FscFinancePlanItemBO financePlanItemBO : financePayItemBO.getPlanList()) {
					BigDecimal balAmount = financePlanItemBO.getBalAmount();
					if (balAmount == null) {
						throw new FscBusinessException("198888", String.format("%s资金计划余额不能为空",
								financePayItemBO.getPayItemNo()));
					}
					BigDecimal occAmount = financePlanItemBO.getOccAmount();
					if (occAmount == null) {
						throw new FscBusinessException("198888", String.format("%s资金计划本次占用金额不能为空",
								financePayItemBO.getPayItemNo()));
					}
					if (occAmount.compareTo(BigDecimal.ZERO) <= 0) {
						throw new FscBusinessException("198888", String.format("%s资金计划本次占用金额不能小于等于0",
								financePayItemBO.getPayItemNo()));
					}
					if (balAmount.compareTo(occAmount) < 0) {
						throw new FscBusinessException("198888", String.format("%s资金计划余额不能小于本次占用金额",
								financePayItemBO.getPayItemNo()));
					}
					occAmountSum = occAmountSum.add(financePlanItemBO.getOccAmount());
				}
				BigDecimal payAmount = financePayItemBO.getPayAmount();
				// For a non-CNY currency, the plan total is matched against the local amount
				// rounded half-up to two places rather than the original amount. Example: a local
				// amount of 710.005 becomes 710.01, so plan lines occupying 710.01 pass. For CNY,
				// the original pay amount is used unrounded.
				if (!"CNY".equals(currency)) {
					// 非人民币交易，涉及本位币，原币小数位按人民币处理
					payAmount = financePayItemBO.getPayAmountLocal().setScale(2, RoundingMode.HALF_UP);
				}
				if (occAmountSum.compareTo(payAmount) != 0) {
					throw new FscBusinessException("198888", String.format("%s付款信息金额和关联资金计划金额不等！",
							financePayItemBO.getPayItemNo()));
				}
				String financePayMethod = financePayItemBO.getFinancePayMethod();
				// Only codes in the constant list enter the draft checks. Other methods skip
				// drafts entirely here.
				if (FINANCE_PAY_METHOD.contains(financePayMethod)) {
					BigDecimal financePayAmount = financePayItemBO.getPayAmount();
					if (!CollectionUtils.isEmpty(financePayItemBO.getDraftList())) {
						BigDecimal occAmtSum = BigDecimal.ZERO;
						for (FscFinanceDraftInfoBO draftInfoBO : financePayItemBO.getDraftList()) {
							BigDecimal occAmt = draftInfoBO.getOccAmt();
							BigDecimal occAmtLocal = draftInfoBO.getOccAmtLocal();
							// A draft's occupied amount must be positive as well as present, so
							// zero fails.
							if (occAmt == null || BigDecimal.ZERO.compareTo(occAmt) >= 0) {
								throw new FscBusinessException("198888",
										String.format("%s资金计划票据占用金额不能为空", financePayItemBO.getPayItemNo()));
							}
							if (occAmtLocal != null) {
								if (occAmt.multiply(exchangeRate).compareTo(occAmtLocal) != 0) {
									throw new FscBusinessException("198888", String.format("%s资金计划票据占用金额与本币位转换后金额不相等",
											financePayItemBO.getPayItemNo()));
								}
							} else {
								throw new FscBusinessException("198888", String.format("付款信息编号%s下票据%s占用金额(本位币)不能为空",
										financePayItemBO.getPayItemNo(), draftInfoBO.getBillNo()));
							}
							occAmtSum = occAmtSum.add(draftInfoBO.getOccAmt());
						}
						// The draft total is compared in the original currency with the finance
						// item's pay amount, not with its local amount.
						if (occAmtSum.compareTo(financePayAmount) != 0) {
							throw new FscBusinessException("198888",
									String.format("%s票据占用金额与申请付款金额不相等", financePayItemBO.getPayItemNo()));
						}
					} else {
						throw new FscBusinessException("198888",
								String.format("%s票据信息不能为空", financePayItemBO.getPayItemNo()));
					}
				}
			}
			// Example: finance items of 300 and 200 sum to 500 and pass only against an order pay
			// amount of 500.
			if (financeAmount.compareTo(orderPayItemBO.getPayAmount()) != 0) {
				throw new FscBusinessException("198888", "付款信息行付款金额合计与付款明细行付款金额不一致！");
			}
		}
	}

	/**
	 * Validates each item in list order and stops at the first exception, so later items are not
	 * checked. An empty list passes.
	 */
	public static void checkLocalAmountApply(List<FscOrderPayItemBO> fscOrderPayItemBOS, BigDecimal exchangeRate,
			String currency) {
		for (FscOrderPayItemBO orderPayItemBO : fscOrderPayItemBOS) {
			checkLocalAmountApply(orderPayItemBO, exchangeRate, currency);
		}

	}

	/**
	 * Looser variant of checkLocalAmount. Drafts are optional for every pay method, their total is
	 * not compared with the pay amount, and a draft's occupied amount only needs to be present,
	 * not positive. Reduce, serial and plan checks are the same.
	 */
	public static void checkLocalAmountApply(FscOrderPayItemBO orderPayItemBO, BigDecimal exchangeRate, String currency) {
		checkReduce(orderPayItemBO, exchangeRate);
		if (orderPayItemBO.getFinanceItemList() == null || orderPayItemBO.getFinanceItemList().isEmpty()) {
			if (orderPayItemBO.getSerialList() == null || orderPayItemBO.getSerialList().isEmpty()) {
				throw new FscBusinessException("198888", String.format("%s付款信息不能为空", orderPayItemBO.getItemNo()));
			}
		}
		checkSerial(orderPayItemBO, exchangeRate);
		// The JSON string is built before the call, so serialisation runs even when debug logging
		// is off.
		log.debug("检验资金计划信息financeItemList：{}", JSONObject.toJSONString(orderPayItemBO.getFinanceItemList()));
		if (!CollectionUtils.isEmpty(orderPayItemBO.getFinanceItemList())) {
			// 校验申请付款金额与资金计划占用金额的合计必须相等
			BigDecimal financeAmount = BigDecimal.ZERO;
			for (FscFinancePayItemBO financePayItemBO : orderPayItemBO.getFinanceItemList()) {
				if (exchangeRate == null) {
					throw new FscBusinessException("198888", "汇率不能为空");
				} else if (orderPayItemBO.getPayAmount() == null) {
					throw new FscBusinessException("198888", "申请付款金额不能为空！");
				} else if (BigDecimal.ZERO.compareTo(orderPayItemBO.getPayAmount()) >= 0) {
					throw new FscBusinessException("198888", "申请付款金额不能小于0");
				}
				if (financePayItemBO.getPlanList() == null || financePayItemBO.getPlanList().isEmpty()) {
					throw new FscBusinessException("198888", String.format("%s资金计划不能为空", financePayItemBO.getPayItemNo()));
				}
				financeAmount = financeAmount.add(financePayItemBO.getPayAmount());
				// 遍历占用计划，计划余额大于等于本次计划占用金额
				// 占用资金计划金额合计与对应资金计划金额必须相等
				BigDecimal occAmountSum = BigDecimal.ZERO;
				for (FscFinancePlanItemBO financePlanItemBO : financePayItemBO.getPlanList()) {
					BigDecimal balAmount = financePlanItemBO.getBalAmount();
					if (balAmount == null) {
						throw new FscBusinessException("198888", String.format("%s资金计划余额不能为空",
								financePayItemBO.getPayItemNo()));
					}
					BigDecimal occAmount = financePlanItemBO.getOccAmount();
					if (occAmount == null) {
						throw new FscBusinessException("198888", String.format("%s资金计划本次占用金额不能为空",
								financePayItemBO.getPayItemNo()));
					}
					if (occAmount.compareTo(BigDecimal.ZERO) <= 0) {
						throw new FscBusinessException("198888", String.format("%s资金计划本次占用金额不能小于等于0",
								financePayItemBO.getPayItemNo()));
					}
					if (balAmount.compareTo(occAmount) < 0) {
						throw new FscBusinessException("198888", String.format("%s资金计划余额不能小于本次占用金额",
								financePayItemBO.getPayItemNo()));
					}
					occAmountSum = occAmountSum.add(financePlanItemBO.getOccAmount());
				}
				BigDecimal payAmount = financePayItemBO.getPayAmount();
				if (!"CNY".equals(currency)) {
					// 非人民币交易，涉及本位币，原币小数位按人民币处理
					payAmount = financePayItemBO.getPayAmountLocal().setScale(2, RoundingMode.HALF_UP);
				}
				if (occAmountSum.compareTo(payAmount) != 0) {
					throw new FscBusinessException("198888", String.format("%s付款信息金额和关联资金计划金额不等！",
							financePayItemBO.getPayItemNo()));
				}
				// Any pay method may carry drafts here. When present, they get only the per-draft
				// local-amount check below.
				if (!CollectionUtils.isEmpty(financePayItemBO.getDraftList())) {
					for (FscFinanceDraftInfoBO draftInfoBO : financePayItemBO.getDraftList()) {
						BigDecimal occAmt = draftInfoBO.getOccAmt();
						BigDecimal occAmtLocal = draftInfoBO.getOccAmtLocal();
						// Drafts under method FKFS0003 skip every per-draft check, including the
						// null checks.
						if (!Objects.equals(financePayItemBO.getFinancePayMethod(), "FKFS0003")) {
							if (occAmt != null) {
								if (occAmtLocal != null) {
									if (occAmt.multiply(exchangeRate).compareTo(occAmtLocal) != 0) {
										throw new FscBusinessException("198888",
												String.format("%s资金计划票据占用金额与本币位转换后金额不相等",
														financePayItemBO.getPayItemNo()));
									}
								} else {
									throw new FscBusinessException("198888",
											String.format("%s资金计划票据占用金额(本位币)不能为空",
													financePayItemBO.getPayItemNo()));
								}
							} else {
								throw new FscBusinessException("198888",
										String.format("%s资金计划票据占用金额不能为空", financePayItemBO.getPayItemNo()));
							}
						}
					}
				}
			}
			// Same total rule as checkLocalAmount: the finance item pay amounts must sum to the
			// order item's pay amount.
			if (financeAmount.compareTo(orderPayItemBO.getPayAmount()) != 0) {
				throw new FscBusinessException("198888", "付款信息行付款金额合计与付款明细行付款金额不一致！");
			}
		}
	}
}
