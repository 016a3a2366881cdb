/*
 * Turns the filter fields of three list requests (statements or orders, invoices, bill mails) into
 * Elasticsearch search bodies, returned as JSON text. Each public builder starts an empty bool
 * query and adds a must, mustNot or should clause for each field that is set. It then picks a sort
 * list and passes the query, sorts, page number and page size to getQueryString in an
 * FscSearchEsSQLRspBO. getQueryString fixes the page number, caps the size with the static
 * maxPageSize and writes size, from, query and sort into one JSON object. Date text in the
 * statement builder goes through getTime; the invoice builder and the mail send-time filters use
 * the long values from their own getTime calls.
 */
package com.zenronix.fsc.utils;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.busi.bo.FscBillMailListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComInvoiceListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSearchEsSQLRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.index.query.RangeQueryBuilder;
import org.elasticsearch.search.sort.FieldSortBuilder;
import org.elasticsearch.search.sort.SortBuilders;
import org.elasticsearch.search.sort.SortOrder;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class FscBuildEsQrySqlConditionUtil {

	// 最大返回条数
	private static Integer maxPageSize;

	/**
	 * Spring injects the value through this instance setter into a static field; getQueryString
	 * reads the field and fails with a null pointer if it runs before the bean is set up.
	 */
	@Value("${es.max.page.size:10000}")
	public void setMaxPageSize(Integer maxPageSize) {
		// The field is static, so every instance and every caller reads the same cap. It stays
		// null until this setter has run once.
		FscBuildEsQrySqlConditionUtil.maxPageSize = maxPageSize;
	}

	/**
	 * 拼装查询对账单sql语句
	 */
	public String buildComOrderEsSql(FscComOrderListPageQueryBusiReqBO reqBO) {
		// Every filter below adds one clause to this root query. If no field is set it stays an
		// empty bool query, which matches every document, and only paging and sorting limit the
		// result.
		BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
		// A supplier id of 0 counts as not given, the same as null. This null-or-zero test is used
		// for most Long ids in this method, so an id of 0 can never be searched for.
		if (reqBO.getSupplierId() != null && reqBO.getSupplierId() != 0L) {
			// Hutool's isNotEmpty is false for a null list and for an empty one, so an empty list
			// takes the single-term branch below.
			if (ObjectUtil.isNotEmpty(reqBO.getSupplierIdList())) {
                List<Long> supplierIdList = reqBO.getSupplierIdList();
                // The single supplier id is added to the caller's own list, so reqBO is changed in
                // place and the terms query below covers both; calling this twice with the same
                // request adds the id again.
                supplierIdList.add(reqBO.getSupplierId());
                reqBO.setSupplierIdList(supplierIdList);
            } else {
                // This term filter is used only when there is no id list, because a list match
                // below already includes this id.
                boolQueryBuilder.must(QueryBuilders.termQuery("supplierId", reqBO.getSupplierId()));
            }
		}
        if (ObjectUtil.isNotEmpty(reqBO.getSupplierIdList())) {
            // A terms query matches a record whose supplierId equals any list element. For
            // example, a request with supplierId 5 and list [1, 2] ends up filtering on [1, 2, 5].
            boolQueryBuilder.must(QueryBuilders.termsQuery("supplierId", reqBO.getSupplierIdList()));
        }
		// These exact-value filters use hutool's isEmpty, which skips null and also an empty
		// string or collection. A blank string such as " " is still used as a term.
		if (!ObjectUtil.isEmpty(reqBO.getIsCreatePayOrder())) {
			boolQueryBuilder.must(QueryBuilders.termQuery("isCreatePayOrder", reqBO.getIsCreatePayOrder()));
		}
		if (!ObjectUtil.isEmpty(reqBO.getPayeeAccountNo())) {
			boolQueryBuilder.must(QueryBuilders.termQuery("payeeAccountNo", reqBO.getPayeeAccountNo()));
		}
		if (!ObjectUtil.isEmpty(reqBO.getAgreementVariety())) {
			boolQueryBuilder.must(QueryBuilders.termQuery("agreementVariety", reqBO.getAgreementVariety()));
		}
        // Payer ids and payer names are ORed inside one should block, and the whole block is
        // required as a single must.
        if (ObjectUtil.isNotEmpty(reqBO.getQryPayerIds()) || ObjectUtil.isNotEmpty(reqBO.getQryPayerNames())) {
            // The inner bool has only should clauses and no must, so a record has to match at
            // least one of them: a payer id from the list or one of the payer names.
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            if (ObjectUtil.isNotEmpty(reqBO.getQryPayerIds())) {
                shouldQueryBuilder.should(QueryBuilders.termsQuery("payerId", reqBO.getQryPayerIds()));
            }
            if (ObjectUtil.isNotEmpty(reqBO.getQryPayerNames())) {
                List<String> qryPayerNames = new ArrayList<>();
                reqBO.getQryPayerNames().forEach(bo -> {
                    // Each name is also searched in its other bracket form, ASCII or full-width;
                    // for example "A(B)" also searches "A（B）". A name with both kinds of brackets
                    // produces two variants.
                    if (bo.contains("(")) {
                        qryPayerNames.add(bo.replace("(", "（").replace(")", "）"));
                    }
                    if (bo.contains("（")) {
                        qryPayerNames.add(bo.replace("（", "(").replace("）", ")"));
                    }
                });
                // The original names are added after the variants, so the list can hold
                // duplicates; a terms query does not mind them.
                qryPayerNames.addAll(reqBO.getQryPayerNames());
                // This matches whole names exactly on the keyword field, unlike the payerName
                // filter further down, which matches any substring.
                shouldQueryBuilder.should(QueryBuilders.termsQuery("payerName.keyword", qryPayerNames));
            }
            boolQueryBuilder.must(shouldQueryBuilder);
        }

        // Matches a record whose payer or payee is the given id.
        if (reqBO.getQueryId() != null && reqBO.getQueryId() != 0L) {
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.termQuery("payerId", reqBO.getQueryId()));
            shouldQueryBuilder.should(QueryBuilders.termQuery("payeeId", reqBO.getQueryId()));
            // Both clauses are should inside one must, so either payerId or payeeId equal to the
            // id is enough.
            boolQueryBuilder.must(shouldQueryBuilder);
        }

		// The fail reason text is matched as a substring in either the invoice sync reason or the
		// sync reason field.
		if (!ObjectUtil.isEmpty(reqBO.getFailReason())) {
			BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
			shouldQueryBuilder.should(QueryBuilders.wildcardQuery("invoiceSyncFailReason.keyword", "*" + reqBO.getFailReason() + "*"));
			shouldQueryBuilder.should(QueryBuilders.wildcardQuery("syncFailReason.keyword", "*" + reqBO.getFailReason() + "*"));
			// Because the text sits between two asterisks, a reason of "time" also matches
			// "timeout". An empty string never gets here, since isEmpty skips it.
			boolQueryBuilder.must(shouldQueryBuilder);
		}
		if (!ObjectUtil.isEmpty(reqBO.getAutoCreateState())) {
			// Exact match on the auto-create state. A null or empty value adds no clause.
			boolQueryBuilder.must(QueryBuilders.termQuery("autoCreateState", reqBO.getAutoCreateState()));
		}
		// 授权采购人和授权采购单位查询
		if ((reqBO.getCreateOperId() != null && reqBO.getCreateOperId() != 0L)
				|| (reqBO.getCreateOperId() == null && reqBO.getCreateOrgId() != null && reqBO.getCreateOrgId() != 0L)) {
			// All clauses in this block are should clauses of one inner bool, so a record passes
			// if it matches any one of them: an authorised org id, payer id or payer name, an org
			// path, the operator or the fallback org. The whole group is then one required clause.
			BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
			// 先角色授权
			if (!ObjectUtil.isEmpty(reqBO.getPurOrgIdList()) || !ObjectUtil.isEmpty(reqBO.getPurOrgPathList())) {
				// The outer test also lets in a request that has only paths. Paths are turned into
				// clauses further down, so this inner test adds nothing for them.
				if (!ObjectUtil.isEmpty(reqBO.getPurOrgIdList())) {
					for (Long id : reqBO.getPurOrgIdList()) {
						// Each org id gets its own should term, which works the same as one terms
						// query on swapOrgId with the whole list.
						shouldQueryBuilder.should(QueryBuilders.termQuery("swapOrgId", id));
					}
				}
			}
			// 后数据授权
			if (!ObjectUtil.isEmpty(reqBO.getToPayerIds())) {
				for (Long toPayId : reqBO.getToPayerIds()) {
					// Each authorised payer id is another alternative, so records paid by any
					// listed payer pass even if the org does not match.
					shouldQueryBuilder.should(QueryBuilders.termQuery("payerId", toPayId));
				}
			}
			// 后数据授权
			if (!ObjectUtil.isEmpty(reqBO.getToPayerNames())) {
				for (String toPayName : reqBO.getToPayerNames()) {
					// Here the name is a term on the payerName field itself, not on
					// payerName.keyword as in the qryPayerNames filter above.
					shouldQueryBuilder.should(QueryBuilders.termQuery("payerName", toPayName));
				}
			}

			// 组织树路径
			if (!ObjectUtil.isEmpty(reqBO.getPurOrgPathList())) {
				for (String path : reqBO.getPurOrgPathList()) {
					// Each path is matched as a substring of the stored org path, so a given path
					// also matches records whose path contains it further in, under a longer path.
					shouldQueryBuilder.should(QueryBuilders.wildcardQuery("swapOrgPath.keyword", "*" + path + "*"));
				}
			}
			if (reqBO.getCreateOperId() != null && reqBO.getCreateOperId() != 0L) {
				// Records created by the operator pass even when none of the authorised org, payer
				// or path clauses match.
				shouldQueryBuilder.should(QueryBuilders.termQuery("swapUserId", reqBO.getCreateOperId()));
			}
			// The org id is only a fallback when no operator id is given; an operator id of 0
			// stops this branch as well as the one above.
			if (reqBO.getCreateOperId() == null && reqBO.getCreateOrgId() != null && reqBO.getCreateOrgId() != 0L) {
				shouldQueryBuilder.should(QueryBuilders.termQuery("swapOrgId", reqBO.getCreateOrgId()));
			}
			// If every list is empty and only the operator or org id is set, that single should
			// clause becomes the required match.
			boolQueryBuilder.must(shouldQueryBuilder);
		}
		if (reqBO.getSysTenantId() != null && reqBO.getSysTenantId() != 0L) {
			// Tenant filters skip null and 0, so a request without a tenant searches every tenant.
			boolQueryBuilder.must(QueryBuilders.termQuery("sysTenantId", reqBO.getSysTenantId()));
		}
		if (reqBO.getOrderSysTenantId() != null && reqBO.getOrderSysTenantId() != 0L) {
			// orderSysTenantId is filtered apart from sysTenantId. When both are given, a record
			// must match both.
			boolQueryBuilder.must(QueryBuilders.termQuery("orderSysTenantId", reqBO.getOrderSysTenantId()));
		}
		if (StringUtils.isNotBlank(reqBO.getOrderCreateSourceType())) {
			// This and the name filters below match the value anywhere in the keyword field.
			// isNotBlank skips null, empty and whitespace-only input.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderCreateSourceType.keyword", "*" + reqBO.getOrderCreateSourceType() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getInvoiceReceiverName())) {
			// A substring match on the receiver name. The value is placed between asterisks as
			// given.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("invoiceReceiverName.keyword", "*" + reqBO.getInvoiceReceiverName() + "*"));
		}
		if (reqBO.getPurchaserId() != null && reqBO.getPurchaserId() != 0L) {
			// An exact match on one purchaser. With the purchaserId list filters below, the record
			// must also be in each list that is given.
			boolQueryBuilder.must(QueryBuilders.termQuery("purchaserId", reqBO.getPurchaserId()));
		}
		if (!ObjectUtil.isEmpty(reqBO.getRollBackBankFileItem())) {
			// Exact match. isEmpty skips a null or empty value.
			boolQueryBuilder.must(QueryBuilders.termQuery("rollBackBankFileItem", reqBO.getRollBackBankFileItem()));
		}
		if (reqBO.getSecondOrgId() != null && reqBO.getSecondOrgId() != 0L) {
			// Skipped for null and for 0, like the other Long ids.
			boolQueryBuilder.must(QueryBuilders.termQuery("secondOrgId", reqBO.getSecondOrgId()));
		}
		// purchaserId can be filtered by several lists; each one is a separate must, so a record
		// has to be in every list given.
		if (!ObjectUtil.isEmpty(reqBO.getPurchaserIds())) {
			boolQueryBuilder.must(QueryBuilders.termsQuery("purchaserId", reqBO.getPurchaserIds()));
		}
		// 币种
		if (!ObjectUtil.isEmpty(reqBO.getCurrency())) {
			// An exact currency match. A null or empty value adds no clause.
			boolQueryBuilder.must(QueryBuilders.termQuery("currency", reqBO.getCurrency()));
		}
		// 授权下采购
		if (!ObjectUtil.isEmpty(reqBO.getPorNoList())) {
			// porNoList values are matched against purchaserId, not against any order number
			// field.
			boolQueryBuilder.must(QueryBuilders.termsQuery("purchaserId", reqBO.getPorNoList()));
		}
		if (reqBO.getProOrgId() != null && reqBO.getProOrgId() != 0L) {
			// Null and 0 both mean no filter.
			boolQueryBuilder.must(QueryBuilders.termQuery("proOrgId", reqBO.getProOrgId()));
		}
		if (StringUtils.isNotBlank(reqBO.getOrderNo())) {
			// A sale order number given below also filters orderNo.keyword, so if both are set the
			// record must contain both substrings.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNo.keyword", "*" + reqBO.getOrderNo() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getShorName())) {
			// A substring match on the short name.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("shorName.keyword", "*" + reqBO.getShorName() + "*"));
		}
		// 按业务单号查询
		if (StringUtils.isNotBlank(reqBO.getJsdOrderNo())) {
			// The settlement order number is matched against busiObjectNo. If busiObjectNo is also
			// given, both substrings must be present in that one field.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("busiObjectNo.keyword", "*" + reqBO.getJsdOrderNo() + "*"));
		}
		// 交易订单号字段的ES查询
		if (StringUtils.isNotBlank(reqBO.getOrderOrderNo())) {
			// The keyword field orderOrderNoList is searched, so the order number matches if it is
			// a substring of a stored entry.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderOrderNoList.keyword", "*" + reqBO.getOrderOrderNo() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getBusiObjectNo())) {
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("busiObjectNo.keyword", "*" + reqBO.getBusiObjectNo() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getSaleOrderNo())) {
			// A second substring filter on orderNo.keyword. It is added to any orderNo filter
			// above, not used in its place.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNo.keyword", "*" + reqBO.getSaleOrderNo() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getSupplierName())) {
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("supplierName.keyword", "*" + reqBO.getSupplierName() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getPurchaserName())) {
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("purchaserName.keyword", "*" + reqBO.getPurchaserName() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getOrderConfirmName())) {
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderConfirmName.keyword", "*" + reqBO.getOrderConfirmName() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getCreateOperName())) {
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("createOperName.keyword", "*" + reqBO.getCreateOperName() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getExtOrderNo())) {
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("extOrderNo.keyword", "*" + reqBO.getExtOrderNo() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getFscOrderNo())) {
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("fscOrderNo.keyword", "*" + reqBO.getFscOrderNo() + "*"));
		}
		if (!CollectionUtils.isEmpty(reqBO.getFscOrderNos())) {
			// Unlike the single fscOrderNo above, the list is matched exactly: each value must
			// equal a stored keyword.
			boolQueryBuilder.must(QueryBuilders.termsQuery("fscOrderNo.keyword", reqBO.getFscOrderNos()));
		}
		if (StringUtils.isNotBlank(reqBO.getFscApprovalOrderNo())) {
			// The rest of this run are substring matches on keyword fields. They follow the same
			// pattern, so a value containing "*" or "?" also works as a wildcard pattern.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("fscApprovalOrderNo.keyword", "*" + reqBO.getFscApprovalOrderNo() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getCreditNo())) {
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("creditNo.keyword", "*" + reqBO.getCreditNo() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getPayOperName())) {
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("payOperName.keyword", "*" + reqBO.getPayOperName() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getPayConfirmName())) {
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("payConfirmName.keyword", "*" + reqBO.getPayConfirmName() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getAcceptOrderNo())) {
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("acceptOrderNo.keyword", "*" + reqBO.getAcceptOrderNo() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getDiscountOperName())) {
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("discountOperName.keyword", "*" + reqBO.getDiscountOperName() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getPreviousHandler())) {
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("previousHandler.keyword", "*" + reqBO.getPreviousHandler() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getAuditOperName())) {
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("auditOperName.keyword", "*" + reqBO.getAuditOperName() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getCheckMemo())) {
			// A substring match on the check memo.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("checkMemo.keyword", "*" + reqBO.getCheckMemo() + "*"));
		}

		// 创建时间
		if (StringUtils.isNotBlank(reqBO.getCreateTimeBegin()) || StringUtils.isNotBlank(reqBO.getCreateTimeEnd())) {
			// Each time range is inclusive at both ends. Giving only one bound makes it open on
			// the other side, and getTime accepts either date text or a millisecond number.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("createTime");
			if (StringUtils.isNotBlank(reqBO.getCreateTimeBegin())) {
				rangeQueryBuilder.gte(getTime(reqBO.getCreateTimeBegin()));
			}
			if (StringUtils.isNotBlank(reqBO.getCreateTimeEnd())) {
				rangeQueryBuilder.lte(getTime(reqBO.getCreateTimeEnd()));
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}
		// 发票上传时间
		if (StringUtils.isNotBlank(reqBO.getInvoiceUploadTimeStart()) || StringUtils.isNotBlank(reqBO.getInvoiceUploadTimeEnd())) {
			// The invoice upload time range is built the same way, and either bound alone is
			// enough.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("invoiceUploadTime");
			if (StringUtils.isNotBlank(reqBO.getInvoiceUploadTimeStart())) {
				rangeQueryBuilder.gte(getTime(reqBO.getInvoiceUploadTimeStart()));
			}
			if (StringUtils.isNotBlank(reqBO.getInvoiceUploadTimeEnd())) {
				rangeQueryBuilder.lte(getTime(reqBO.getInvoiceUploadTimeEnd()));
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}
		// 应生成付款时间
		if (StringUtils.isNotBlank(reqBO.getShouldCreateTimeBegin()) || StringUtils.isNotBlank(reqBO.getShouldCreateTimeEnd())) {
			// The should-create time range follows the same inclusive pattern.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("shouldCreateTime");
			if (StringUtils.isNotBlank(reqBO.getShouldCreateTimeBegin())) {
				rangeQueryBuilder.gte(getTime(reqBO.getShouldCreateTimeBegin()));
			}
			if (StringUtils.isNotBlank(reqBO.getShouldCreateTimeEnd())) {
				rangeQueryBuilder.lte(getTime(reqBO.getShouldCreateTimeEnd()));
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}

		// 预计到货时间
		if (StringUtils.isNotBlank(reqBO.getArrivalTimeStart()) || StringUtils.isNotBlank(reqBO.getArrivalTimeEnd())) {
			// The arrival time range uses the same begin and end handling.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("arrivalTime");
			if (StringUtils.isNotBlank(reqBO.getArrivalTimeStart())) {
				rangeQueryBuilder.gte(getTime(reqBO.getArrivalTimeStart()));
			}
			if (StringUtils.isNotBlank(reqBO.getArrivalTimeEnd())) {
				rangeQueryBuilder.lte(getTime(reqBO.getArrivalTimeEnd()));
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}

		// 核对信息记录时间
		if (StringUtils.isNotBlank(reqBO.getAuditTimeStart()) || StringUtils.isNotBlank(reqBO.getAuditTimeEnd())) {
			// The audit time range uses the same pattern.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("auditTime");
			if (StringUtils.isNotBlank(reqBO.getAuditTimeStart())) {
				rangeQueryBuilder.gte(getTime(reqBO.getAuditTimeStart()));
			}
			if (StringUtils.isNotBlank(reqBO.getAuditTimeEnd())) {
				rangeQueryBuilder.lte(getTime(reqBO.getAuditTimeEnd()));
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}
		if (StringUtils.isNotBlank(reqBO.getPayConfirmTimeStart()) || StringUtils.isNotBlank(reqBO.getPayConfirmTimeEnd())) {
			// The pay confirm time range is inclusive at both ends.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("payConfirmTime");
			if (StringUtils.isNotBlank(reqBO.getPayConfirmTimeStart())) {
				rangeQueryBuilder.gte(getTime(reqBO.getPayConfirmTimeStart()));
			}
			if (StringUtils.isNotBlank(reqBO.getPayConfirmTimeEnd())) {
				rangeQueryBuilder.lte(getTime(reqBO.getPayConfirmTimeEnd()));
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}
		// 对账单生成时间
		if (StringUtils.isNotBlank(reqBO.getBillTimeBegin()) || StringUtils.isNotBlank(reqBO.getBillTimeEnd())) {
			// Both this range and the bill date range below act on billDate. When both are given
			// they are two must clauses, so a record must fall inside both ranges.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDate");
			if (StringUtils.isNotBlank(reqBO.getBillTimeBegin())) {
				rangeQueryBuilder.gte(getTime(reqBO.getBillTimeBegin()));
			}
			if (StringUtils.isNotBlank(reqBO.getBillTimeEnd())) {
				rangeQueryBuilder.lte(getTime(reqBO.getBillTimeEnd()));
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}
		// 生账单账期
		if (StringUtils.isNotBlank(reqBO.getBillDateStart()) || StringUtils.isNotBlank(reqBO.getBillDateEnd())) {
			// The bill period range goes on the same billDate field as the bill time range above.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDate");
			if (StringUtils.isNotBlank(reqBO.getBillDateStart())) {
				rangeQueryBuilder.gte(getTime(reqBO.getBillDateStart()));
			}
			if (StringUtils.isNotBlank(reqBO.getBillDateEnd())) {
				rangeQueryBuilder.lte(getTime(reqBO.getBillDateEnd()));
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}
		if (StringUtils.isNotBlank(reqBO.getOrderConfirmTimeStart()) || StringUtils.isNotBlank(reqBO.getOrderConfirmTimeEnd())) {
			// The order confirm time range uses the same inclusive bounds.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("orderConfirmTime");
			if (StringUtils.isNotBlank(reqBO.getOrderConfirmTimeStart())) {
				rangeQueryBuilder.gte(getTime(reqBO.getOrderConfirmTimeStart()));
			}
			if (StringUtils.isNotBlank(reqBO.getOrderConfirmTimeEnd())) {
				rangeQueryBuilder.lte(getTime(reqBO.getOrderConfirmTimeEnd()));
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}
		if (StringUtils.isNotBlank(reqBO.getSignTimeBegin()) || StringUtils.isNotBlank(reqBO.getSignTimeEnd())) {
			// The sign time range uses the same inclusive bounds.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("signTime");
			if (StringUtils.isNotBlank(reqBO.getSignTimeBegin())) {
				rangeQueryBuilder.gte(getTime(reqBO.getSignTimeBegin()));
			}
			if (StringUtils.isNotBlank(reqBO.getSignTimeEnd())) {
				rangeQueryBuilder.lte(getTime(reqBO.getSignTimeEnd()));
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}

		if (StringUtils.isNotBlank(reqBO.getInvoiceType())) {
			// A match-phrase query, so the value is analysed and must appear as a phrase, not just
			// as a single exact term.
			boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceType", reqBO.getInvoiceType()));
		}
		if (reqBO.getBillCycle() != null) {
			// The bill cycle is used only when non-null, and it is matched as a phrase too.
			boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("billCycle", reqBO.getBillCycle()));
		}
		// 授信金额
		if (reqBO.getCreditAmount() != null) {
			// Trailing zeros are stripped before the substring match; for example, 1500.00 becomes
			// "1500", which matches a stored "1500" or "15000".
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("creditAmountStr.keyword",
					"*" + reqBO.getCreditAmount().stripTrailingZeros().toPlainString() + "*"));
		}
		// 查询发票金额
		if (reqBO.getInvoiceAmount() != null) {
			// The amount is cut to two decimals without rounding; for example, 12.349 is searched
			// as 12.34.
			boolQueryBuilder.must(
					QueryBuilders.termsQuery("invoiceAmountList", new Object[] { reqBO.getInvoiceAmount().setScale(2, BigDecimal.ROUND_DOWN) }));
		}
		if (reqBO.getInvoiceState() != null) {
			// invoiceStateList is matched with a single term, so a record with several states
			// passes if any of them equals the given state.
			boolQueryBuilder.must(QueryBuilders.termQuery("invoiceStateList", reqBO.getInvoiceState()));
		}
		if (reqBO.getInvStatus() != null) {
			// invStatus is only checked for null, so any non-null value, including 0, adds a
			// filter.
			boolQueryBuilder.must(QueryBuilders.termQuery("invStatus", reqBO.getInvStatus()));
		}
		if (!ObjectUtil.isEmpty(reqBO.getRedInvoiceApplyId())) {
			// Exact match on the red invoice apply id.
			boolQueryBuilder.must(QueryBuilders.termQuery("redInvoiceApplyId", reqBO.getRedInvoiceApplyId()));
		}
		if (reqBO.getAuditType() != null && reqBO.getAuditType() != 0L) {
			// Audit type is skipped for null and 0, then matched as a phrase.
			boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("auditType", reqBO.getAuditType()));
		}
		if (null != reqBO.getInvoiceCategory()) {
			// The invoice category is used when non-null and matched as a phrase.
			boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceCategory", reqBO.getInvoiceCategory()));
		}
		if (StringUtils.isNotBlank(reqBO.getInvoiceNoBegin()) || StringUtils.isNotBlank(reqBO.getInvoiceNoEnd())) {
			// The bounds are parsed to long values, so the range is numeric. For example, "00120"
			// and "120" give the same bound.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("invoiceNo");
			if (StringUtils.isNotBlank(reqBO.getInvoiceNoBegin())) {
				// Invoice number bounds must be numeric strings, or Long.parseLong throws
				// NumberFormatException.
				Long invoiceNoBegin = Long.parseLong(reqBO.getInvoiceNoBegin());
				rangeQueryBuilder.gte(invoiceNoBegin);
			}
			if (StringUtils.isNotBlank(reqBO.getInvoiceNoEnd())) {
				Long invoiceNoEnd = Long.parseLong(reqBO.getInvoiceNoEnd());
				rangeQueryBuilder.lte(invoiceNoEnd);
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}

		// 折扣时间
		if (StringUtils.isNotBlank(reqBO.getDiscountOperTimeStart()) || StringUtils.isNotBlank(reqBO.getDiscountOperTimeEnd())) {
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("discountOperTime");
			if (StringUtils.isNotBlank(reqBO.getDiscountOperTimeStart())) {
				rangeQueryBuilder.gte(getTime(reqBO.getDiscountOperTimeStart()));
			}
			if (StringUtils.isNotBlank(reqBO.getDiscountOperTimeEnd())) {
				rangeQueryBuilder.lte(getTime(reqBO.getDiscountOperTimeEnd()));
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}

		if (StringUtils.isNotBlank(reqBO.getBuyName())) {
			// The buyer name is matched as a phrase, not as a substring.
			boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("buyName", reqBO.getBuyName()));
		}
		// 查询当前节点审批处理人
		if (!CollectionUtils.isEmpty(reqBO.getTaskOperIdList())) {
			// Records pass if any of their current approvers appears in the list.
			boolQueryBuilder.must(QueryBuilders.termsQuery("taskOperIdList", reqBO.getTaskOperIdList()));
		}

		// 需要处理的审批待办
		if (!CollectionUtils.isEmpty(reqBO.getAuditDealResultQryKeys())) {
			// The dotted path filters on a field inside the audit task info object of each record.
			boolQueryBuilder.must(QueryBuilders.termsQuery("fscEsAuditTaskInfoBO.auditDealResultQryKey.keyword", reqBO.getAuditDealResultQryKeys()));
		}
		if (!CollectionUtils.isEmpty(reqBO.getAuditStatuss())) {
			// Exact match on any of the given audit statuses.
			boolQueryBuilder.must(QueryBuilders.termsQuery("auditStatus", reqBO.getAuditStatuss()));
		}
		// 审批处理人
		if (!CollectionUtils.isEmpty(reqBO.getAuditedTaskOperIdList())) {
			// Records pass if any past approver is in the list.
			boolQueryBuilder.must(QueryBuilders.termsQuery("auditedTaskOperIdList", reqBO.getAuditedTaskOperIdList()));
		}
		// 审批岗位
		if (!CollectionUtils.isEmpty(reqBO.getAuditedPostIdList())) {
			// Records pass if any approving post is in the list.
			boolQueryBuilder.must(QueryBuilders.termsQuery("auditedPostIdList", reqBO.getAuditedPostIdList()));
		}
		// 收货人
		if (!StringUtils.isEmpty(reqBO.getConsignee())) {
			// The consignee value is matched against receiverName, not against a field named after
			// it.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("receiverName.keyword", "*" + reqBO.getConsignee() + "*"));
		}
		if (!CollectionUtils.isEmpty(reqBO.getInspectionOper())) {
			// Exact match on any given inspection operator.
			boolQueryBuilder.must(QueryBuilders.termsQuery("inspectionOper", reqBO.getInspectionOper()));
		}
		if (!StringUtils.isEmpty(reqBO.getBuyer())) {
			// The buyer value is matched as a substring of purPlaceOrderName.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("purPlaceOrderName.keyword", "*" + reqBO.getBuyer() + "*"));
		}
		// 银行账号类型
		if (!StringUtils.isEmpty(reqBO.getAccountNoType())) {
			// These account type values go to wildcard queries as given, with no added asterisks,
			// so a plain value needs an exact match and any pattern must come from the caller.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("accountNoType.keyword", reqBO.getAccountNoType()));
		}
		if (!StringUtils.isEmpty(reqBO.getAccountNoTypeNot())) {
			// The same kind of pattern in mustNot removes matching records. For example, a given
			// value excludes exactly that account type.
			boolQueryBuilder.mustNot(QueryBuilders.wildcardQuery("accountNoType.keyword", reqBO.getAccountNoTypeNot()));
		}
		if (reqBO.getAccountSetId() != null && reqBO.getAccountSetId() != 0L) {
			// Null and 0 both leave the account set unfiltered.
			boolQueryBuilder.must(QueryBuilders.termQuery("accountSetId", reqBO.getAccountSetId()));
		}
		if (null != reqBO.getOrderSource() && reqBO.getOrderSource() != 0) {
			// The order source is skipped when it is null or 0. The list form below can still
			// filter orderSource.
			boolQueryBuilder.must(QueryBuilders.termQuery("orderSource", reqBO.getOrderSource()));
		}
		if (!CollectionUtils.isEmpty(reqBO.getOrderFlows())) {
			// Exact match on any given order flow.
			boolQueryBuilder.must(QueryBuilders.termsQuery("orderFlow", reqBO.getOrderFlows()));
		}
		if (reqBO.getBuildAction() != null) {
			// The build action is matched as a phrase.
			boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("buildAction", reqBO.getBuildAction()));
		}
		if (!CollectionUtils.isEmpty(reqBO.getPayerIds())) {
			// These list filters are exact terms, and each list that is given must be matched.
			boolQueryBuilder.must(QueryBuilders.termsQuery("payerId", reqBO.getPayerIds()));
		}
		if (!CollectionUtils.isEmpty(reqBO.getPayeeIds())) {
			// Exact match on any payee id in the list.
			boolQueryBuilder.must(QueryBuilders.termsQuery("payeeId", reqBO.getPayeeIds()));
		}
		if (!CollectionUtils.isEmpty(reqBO.getOrderStates())) {
			// Exact match on any order state in the list.
			boolQueryBuilder.must(QueryBuilders.termsQuery("orderState", reqBO.getOrderStates()));
		}
		if (!ObjectUtil.isEmpty(reqBO.getPayState())) {
			// The value is wrapped with Arrays.asList so that termsQuery gets a list.
			boolQueryBuilder.must(QueryBuilders.termsQuery("payState", Arrays.asList(reqBO.getPayState())));
		}
		if (!CollectionUtils.isEmpty(reqBO.getServiceFreeOrderStates())) {
			// The service fee state list is matched against serviceFreeState.
			boolQueryBuilder.must(QueryBuilders.termsQuery("serviceFreeState", reqBO.getServiceFreeOrderStates()));
		}
		if (null != reqBO.getBusiCategory()) {
			// The business category is used when non-null.
			boolQueryBuilder.must(QueryBuilders.termQuery("busiCategory", reqBO.getBusiCategory()));
		}
		if (StringUtils.isNotBlank(reqBO.getPayChannel())) {
			// The pay channel is an exact term, unlike the substring transaction id below.
			boolQueryBuilder.must(QueryBuilders.termQuery("payChannel", reqBO.getPayChannel()));
		}
		if (StringUtils.isNotBlank(reqBO.getTransactionId())) {
			// A substring match on the transaction id.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("transactionId.keyword", "*" + reqBO.getTransactionId() + "*"));
		}
		// 查询订单金额
		if (null != reqBO.getTotalChargeStart() || null != reqBO.getTotalChargeEnd()) {
			// The range is inclusive at both ends and either bound may be missing.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("totalCharge");
			if (null != reqBO.getTotalChargeStart()) {
				// Amount bounds become double values for the range query, so very precise decimals
				// can lose precision.
				Double invoiceNoBegin = reqBO.getTotalChargeStart().doubleValue();
				rangeQueryBuilder.gte(invoiceNoBegin);
			}
			if (null != reqBO.getTotalChargeEnd()) {
				Double invoiceNoEnd = reqBO.getTotalChargeEnd().doubleValue();
				rangeQueryBuilder.lte(invoiceNoEnd);
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}
		// 应付款开始日期
		if (StringUtils.isNotBlank(reqBO.getShouldPayDateStart())) {
			// Only the lower bound is set here, on the field shouldPayDateStart. The end filter
			// below bounds a different field, so a record's stored start and end both have to fall
			// inside the requested span.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("shouldPayDateStart");
			if (StringUtils.isNotBlank(reqBO.getShouldPayDateStart())) {
				rangeQueryBuilder.gte(getTime(reqBO.getShouldPayDateStart()));
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}
		// 应付款结束日期
		if (StringUtils.isNotBlank(reqBO.getShouldPayDateEnd())) {
			// The upper bound goes on shouldPayDateEnd. The inner isNotBlank test repeats the
			// outer one, so it always holds.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("shouldPayDateEnd");
			if (StringUtils.isNotBlank(reqBO.getShouldPayDateEnd())) {
				rangeQueryBuilder.lte(getTime(reqBO.getShouldPayDateEnd()));
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}
		// 查询实付款时间
		if (StringUtils.isNotBlank(reqBO.getPayTimeStart()) || StringUtils.isNotBlank(reqBO.getPayTimeEnd())) {
			// The pay time range uses the same inclusive pattern.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("payTime");
			if (StringUtils.isNotBlank(reqBO.getPayTimeStart())) {
				rangeQueryBuilder.gte(getTime(reqBO.getPayTimeStart()));
			}
			if (StringUtils.isNotBlank(reqBO.getPayTimeEnd())) {
				rangeQueryBuilder.lte(getTime(reqBO.getPayTimeEnd()));
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}
		if (!CollectionUtils.isEmpty(reqBO.getShouldPayTypes())) {
			// Exact match on any given should-pay type.
			boolQueryBuilder.must(QueryBuilders.termsQuery("shouldPayType", reqBO.getShouldPayTypes()));
		}

		if (reqBO.getMakeType() != null && reqBO.getMakeType() != 0L) {
			// makeType and receiveType skip null and 0 and are matched as phrases.
			boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("makeType", reqBO.getMakeType()));
		}
		if (reqBO.getReceiveType() != null && reqBO.getReceiveType() != 0L) {
			// Same handling as makeType.
			boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("receiveType", reqBO.getReceiveType()));
		}

		// Sort setup happens here, but the bool query gets more filters below; the sort list is
		// only read at the end.
		SortOrder order = SortOrder.DESC;
		List<FieldSortBuilder> fieldSortBuilders = new ArrayList<FieldSortBuilder>();
		// sortQueryFirst stays null when orderBy is given, so the default createTime sort can
		// never be added next to explicit sort fields.
		FieldSortBuilder sortQueryFirst = null;
		if (!ObjectUtil.isEmpty(reqBO.getOrderBy())) {
			order = SortOrder.DESC;
			// Fields are split on commas only, without trimming, so "a, createTime" yields "
			// createTime", which is not recognised as createTime and sorts descending under that
			// spaced name.
			String[] sortItem = reqBO.getOrderBy().split(",");
			for (int i = 0; i < sortItem.length; i++) {
				// In a comma separated orderBy list, syncState and createTime sort ascending and
				// every other field sorts descending.
				if ("syncState".equals(sortItem[i]) || "createTime".equals(sortItem[i])) {
					order = SortOrder.ASC;
				} else {
					order = SortOrder.DESC;
				}
				// Sort fields are kept in the order given. For example, "amount,createTime" sorts
				// amount descending, then createTime ascending.
				fieldSortBuilders.add(SortBuilders.fieldSort(sortItem[i]).order(order));
			}
		} else {
			// The default sort is createTime descending; unmappedType date keeps an index without
			// that field from failing the sort.
			sortQueryFirst = SortBuilders.fieldSort("createTime").order(order).unmappedType("date");
		}
		// 根据对账单ID列表查询
		if (!CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
			// fscOrderIds and fscOrderId are separate musts. With both set, the single id has to
			// be in the list, or nothing matches.
			boolQueryBuilder.must(QueryBuilders.termsQuery("fscOrderId", reqBO.getFscOrderIds()));
		}
		// 根据对账单ID查询
		if (reqBO.getFscOrderId() != null) {
			boolQueryBuilder.must(QueryBuilders.termQuery("fscOrderId", reqBO.getFscOrderId()));
		}
		// 业务类型查询
		if (!StringUtils.isEmpty(reqBO.getFscBusiType())) {
			// The business type is a phrase match, and its name filter below is a substring match.
			boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("fscBusiType", reqBO.getFscBusiType()));
		}
		// 业务类型名称条件查询
		if (!StringUtils.isEmpty(reqBO.getFscBusiTypeName())) {
			// A substring match on the business type name.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("fscBusiTypeName.keyword", "*" + reqBO.getFscBusiTypeName() + "*"));
		}
		// 业务项类型查询
		if (!StringUtils.isEmpty(reqBO.getFscBusiTypeItem())) {
			// The business item type is matched as a phrase.
			boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("fscBusiTypeItem", reqBO.getFscBusiTypeItem()));
		}
		// 业务项类型名称条件查询
		if (!StringUtils.isEmpty(reqBO.getFscBusiTypeItemName())) {
			// A substring match on the business item type name.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("fscBusiTypeItemName.keyword", "*" + reqBO.getFscBusiTypeItemName() + "*"));
		}
		// 状态条件查询
		if (!ObjectUtil.isEmpty(reqBO.getSyncState())) {
			// The single sync state and the sync state list below both filter syncState. With both
			// given, the state must be in the list.
			boolQueryBuilder.must(QueryBuilders.termQuery("syncState", reqBO.getSyncState()));
		}
		// 付款单同步状态
		if (!ObjectUtil.isEmpty(reqBO.getPayOrderSyncState())) {
			// Exact match on the pay order sync state.
			boolQueryBuilder.must(QueryBuilders.termQuery("payOrderSyncState", reqBO.getPayOrderSyncState()));
		}
		if (!CollectionUtils.isEmpty(reqBO.getSyncStates())) {
			// Exact match on any sync state in the list.
			boolQueryBuilder.must(QueryBuilders.termsQuery("syncState", reqBO.getSyncStates()));
		}
		// 下单采购人
		if (!CollectionUtils.isEmpty(reqBO.getPurchaserIds())) {
			// The same purchaserIds list as above is added here again as a terms clause.
			boolQueryBuilder.must(QueryBuilders.termsQuery("purchaserId", reqBO.getPurchaserIds()));
		}
		// 同步时间
		if (StringUtils.isNotBlank(reqBO.getSyncTimeBegin()) || StringUtils.isNotBlank(reqBO.getSyncTimeEnd())) {
			// The sync time range is inclusive at both ends, and either bound may be missing.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("syncTime");
			if (StringUtils.isNotBlank(reqBO.getSyncTimeBegin())) {
				rangeQueryBuilder.gte(getTime(reqBO.getSyncTimeBegin()));
			}
			if (StringUtils.isNotBlank(reqBO.getSyncTimeEnd())) {
				rangeQueryBuilder.lte(getTime(reqBO.getSyncTimeEnd()));
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}
		if (!StringUtils.isEmpty(reqBO.getPayeeName())) {
			// Payee and payer names here are substring matches, unlike the exact qryPayerNames
			// match.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("payeeName.keyword", "*" + reqBO.getPayeeName() + "*"));
		}
		if (!StringUtils.isEmpty(reqBO.getPayerName())) {
			// If qryPayerNames is also set, the payer name must satisfy both the exact group and
			// this substring.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("payerName.keyword", "*" + reqBO.getPayerName() + "*"));
		}
		// 交易时间
		if (StringUtils.isNotBlank(reqBO.getLastPayDateStart()) || StringUtils.isNotBlank(reqBO.getLastPayDateEnd())) {
			// The last pay date range uses the same inclusive pattern.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("lastPayDate");
			if (StringUtils.isNotBlank(reqBO.getLastPayDateStart())) {
				rangeQueryBuilder.gte(getTime(reqBO.getLastPayDateStart()));
			}
			if (StringUtils.isNotBlank(reqBO.getLastPayDateEnd())) {
				rangeQueryBuilder.lte(getTime(reqBO.getLastPayDateEnd()));
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}
		// 按金额或对账单编号任一匹配
		if (!CollectionUtils.isEmpty(reqBO.getShouldTotalChargeS()) || !CollectionUtils.isEmpty(reqBO.getShouldFscOrderNoS())) {
			// Should-only inner bool: a record passes if its totalCharge equals one of the amounts
			// or its fscOrderNo equals one of the numbers.
			BoolQueryBuilder amountOrNoShouldQueryBuilder = QueryBuilders.boolQuery();
			if (!CollectionUtils.isEmpty(reqBO.getShouldTotalChargeS())) {
				amountOrNoShouldQueryBuilder.should(QueryBuilders.termsQuery("totalCharge", reqBO.getShouldTotalChargeS()));
			}
			if (!CollectionUtils.isEmpty(reqBO.getShouldFscOrderNoS())) {
				amountOrNoShouldQueryBuilder.should(QueryBuilders.termsQuery("fscOrderNo.keyword", reqBO.getShouldFscOrderNoS()));
			}
			boolQueryBuilder.must(amountOrNoShouldQueryBuilder);
		}
		if (!StringUtils.isEmpty(reqBO.getPayOrderNo())) {
			// A substring match on the pay order number.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("payOrderNo.keyword", "*" + reqBO.getPayOrderNo() + "*"));
		}
		// The response object is created here but filled only at the end, after the remaining
		// filters have been added.
		FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();
		// The default createTime sort is added only when isOrderBy is true; getIsOrderBy must not
		// return null, or unboxing throws a null pointer.
		if (reqBO.getIsOrderBy() && !ObjectUtil.isEmpty(sortQueryFirst)) {
			fieldSortBuilders.add(sortQueryFirst);
		}
		// 电子卡券是否为积分商城福利标识
		if ("YES".equalsIgnoreCase(reqBO.getIsMallWelfare())) {
			// The pattern has no asterisks, so this matches only the exact keyword YES. The NO
			// branch excludes those records, so records with no flag also match NO.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("isWelfare.keyword", "YES"));
		} else if ("NO".equalsIgnoreCase(reqBO.getIsMallWelfare())) {
			boolQueryBuilder.mustNot(QueryBuilders.wildcardQuery("isWelfare.keyword", "YES"));
		}
		// 活动名称
		if (!StringUtils.isEmpty(reqBO.getActivityName())) {
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("activityName.keyword", "*" + reqBO.getActivityName() + "*"));
		}
		// 活动ID
		if (!StringUtils.isEmpty(reqBO.getActivityId())) {
			// The activity id is an exact term, while the activity name is a substring match.
			boolQueryBuilder.must(QueryBuilders.termQuery("activityId", reqBO.getActivityId()));
		}
		if (!CollectionUtils.isEmpty(reqBO.getBusiObjectNoS())) {
			// Exact keyword match on any listed business object number.
			boolQueryBuilder.must(QueryBuilders.termsQuery("busiObjectNo.keyword", reqBO.getBusiObjectNoS()) );
		}
		if (!CollectionUtils.isEmpty(reqBO.getOrderSourceList())) {
			// The order source list is an exact match on any listed source. It applies even when
			// the single order source above is also given.
			boolQueryBuilder.must(QueryBuilders.termsQuery("orderSource", reqBO.getOrderSourceList()));
		}
		if (!CollectionUtils.isEmpty(reqBO.getMakeTypeList())) {
			// The make type list is an exact match on any listed type, alongside the phrase filter
			// above.
			boolQueryBuilder.must(QueryBuilders.termsQuery("makeType", reqBO.getMakeTypeList()));
		}
		if (ObjectUtil.isNotEmpty(reqBO.getWriteOffStatus())) {
			// Exact match on the write-off status.
			boolQueryBuilder.must(QueryBuilders.termQuery("writeOffStatus", reqBO.getWriteOffStatus()));
		}
		// When a write-off org list is given, records must have orderState 1008 or one of the
		// listed order states.
		if (!CollectionUtils.isEmpty(reqBO.getWriteOffSecondOrgIdList())) {
			// Should-only inner bool. For example, an orderStateList of [1001] lets records with
			// state 1001 or 1008 through; an empty list leaves 1008 as the only choice.
			BoolQueryBuilder writeOffShouldQueryBuilder = QueryBuilders.boolQuery();
			if (!CollectionUtils.isEmpty(reqBO.getOrderStateList())) {
				writeOffShouldQueryBuilder.should(QueryBuilders.termsQuery("orderState", reqBO.getOrderStateList()));
			}
			BoolQueryBuilder writeOffBoolQueryBuilder = QueryBuilders.boolQuery();
			// 订单状态为1008的也纳入
			writeOffBoolQueryBuilder.must(QueryBuilders.termQuery("orderState", 1008));
			// The 1008 term is wrapped in its own bool, so it is one should alternative beside the
			// state list.
			writeOffShouldQueryBuilder.should(writeOffBoolQueryBuilder);
			boolQueryBuilder.must(writeOffShouldQueryBuilder);
		}
		//核销备注
		if (ObjectUtil.isNotEmpty(reqBO.getEntAcctWOffRemark())) {
			// A substring match on the write-off remark.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("entAcctWOffRemark.keyword", "*" + reqBO.getEntAcctWOffRemark() + "*"));
		}
		//核销申请状态
		if (ObjectUtil.isNotEmpty(reqBO.getEntAcctWOffApplyStatus())) {
			// Exact match on the write-off apply status.
			boolQueryBuilder.must(QueryBuilders.termQuery("entAcctWOffApplyStatus", reqBO.getEntAcctWOffApplyStatus()));
		}
		//核销申请人
		if (ObjectUtil.isNotEmpty(reqBO.getEntAcctWOffCreateUserName())) {
			// A substring match on the write-off applicant name.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("entAcctWOffCreateUserName.keyword", "*" + reqBO.getEntAcctWOffCreateUserName() + "*"));
		}
		//申请单编号
		if (ObjectUtil.isNotEmpty(reqBO.getEntAcctWOffApplyNo())) {
			// A substring match on the apply number.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("entAcctWOffApplyNo.keyword", "*" + reqBO.getEntAcctWOffApplyNo() + "*"));
		}
		//核销标识
		if (ObjectUtil.isNotEmpty(reqBO.getEntAcctWOffFlag())) {
			// Exact match on the write-off flag.
			boolQueryBuilder.must(QueryBuilders.termQuery("entAcctWOffFlag", reqBO.getEntAcctWOffFlag()));
		}
		//核销查询按申请状态、申请时间排序
		if (ObjectUtil.isNotEmpty(reqBO.getEntAcctWOffFlag())) {
			// When the write-off flag is set, the sort list is replaced, so both the orderBy
			// fields and the default createTime sort are dropped.
			fieldSortBuilders = new ArrayList<>(2);
			// Status sorts descending, then create time ascending. unmappedType lets indexes
			// without these fields be sorted rather than fail.
			fieldSortBuilders.add(SortBuilders.fieldSort("entAcctWOffApplyStatus").order(SortOrder.DESC).unmappedType("integer"));
			fieldSortBuilders.add(SortBuilders.fieldSort("entAcctWOffCreateTime").order(SortOrder.ASC).unmappedType("date"));
		}

		if (ObjectUtil.isNotEmpty(reqBO.getEntAcctWOffCreateUserId())) {
			// Exact match on the write-off applicant id.
			boolQueryBuilder.must(QueryBuilders.termQuery("entAcctWOffCreateUserId", reqBO.getEntAcctWOffCreateUserId()));
		}

		if (StringUtils.isNotBlank(reqBO.getTradeDateStart()) || StringUtils.isNotBlank(reqBO.getTradeDateEnd())) {
			// The dotted path reaches tradeDateTime inside the writeOffItemList entries of a
			// record. The bounds are inclusive.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("writeOffItemList.tradeDateTime");
			if (StringUtils.isNotBlank(reqBO.getTradeDateStart())) {
				rangeQueryBuilder.gte(getTime(reqBO.getTradeDateStart()));
			}
			if (StringUtils.isNotBlank(reqBO.getTradeDateEnd())) {
				rangeQueryBuilder.lte(getTime(reqBO.getTradeDateEnd()));
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}
		//银行见证流水号
		if (ObjectUtil.isNotEmpty(reqBO.getBankWitnessSeq())) {
			// The bank witness sequence is a substring match inside writeOffItemList.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("writeOffItemList.bankWitnessSeq.keyword", "*" + reqBO.getBankWitnessSeq() + "*"));
		}
		//核销标识
		if (ObjectUtil.isNotEmpty(reqBO.getWriteOffFlag())) {
			// The write-off item flag is a substring match, unlike the exact entAcctWOffFlag
			// above.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("writeOffItemList.writeOffFlag.keyword", "*" + reqBO.getWriteOffFlag() + "*"));
		}
		//应付单号
		if (ObjectUtil.isNotEmpty(reqBO.getShouldPayNo())) {
			// The should-pay number is a substring match inside writeOffItemList.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("writeOffItemList.shouldPayNo.keyword", "*" + reqBO.getShouldPayNo() + "*"));
		}

		// 验收单创建时间
		if (StringUtils.isNotBlank(reqBO.getAcceptCreateTimeBegin()) || StringUtils.isNotBlank(reqBO.getAcceptCreateTimeEnd())) {
			// acceptCreateTimeList holds several times, so a record passes if one of them
			// satisfies the range.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("acceptCreateTimeList");
			if (StringUtils.isNotBlank(reqBO.getAcceptCreateTimeBegin())) {
				rangeQueryBuilder.gte(getTime(reqBO.getAcceptCreateTimeBegin()));
			}
			if (StringUtils.isNotBlank(reqBO.getAcceptCreateTimeEnd())) {
				rangeQueryBuilder.lte(getTime(reqBO.getAcceptCreateTimeEnd()));
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}

		if (reqBO.getOrderCreateOperId() != null && reqBO.getOrderCreateOperId() != 0L) {
			// Skipped for null and 0, like the other ids.
			boolQueryBuilder.must(QueryBuilders.termQuery("orderCreateOperId", reqBO.getOrderCreateOperId()));
		}
		if (ObjectUtil.isNotEmpty(reqBO.getAgreementCode())) {
			// A substring match on the agreement code.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("agreementCode.keyword", "*" + reqBO.getAgreementCode() + "*"));
		}
		if (ObjectUtil.isNotEmpty(reqBO.getDocId())) {
			// The doc id is matched as a substring of contractRelNo.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("contractRelNo.keyword", "*" + reqBO.getDocId() + "*"));
		}
		// A pay order state of 1008 matches only that state; any other value excludes state 1008
		// and does not match the given value itself.
		if (null != reqBO.getPayOrderState()) {
			// This unboxes the state; it is already checked for null.
			if (1008 == reqBO.getPayOrderState()) {
				boolQueryBuilder.must(QueryBuilders.termQuery("payOrderState", reqBO.getPayOrderState()));
			} else {
				boolQueryBuilder.mustNot(QueryBuilders.termQuery("payOrderState", 1008));
			}
		}
		if (reqBO.getOperateId() != null && reqBO.getOperateId() != 0L) {
			// The operate id filters fscOrderProOperId, and null and 0 are ignored.
			boolQueryBuilder.must(QueryBuilders.termQuery("fscOrderProOperId", reqBO.getOperateId()));
		}
		// A flag of "1" matches flag 1; any other non-empty value excludes flag 1.
		if (ObjectUtil.isNotEmpty(reqBO.getReApplyInvoiceFlag())) {
			if ("1".equals(reqBO.getReApplyInvoiceFlag())) {
				boolQueryBuilder.must(QueryBuilders.termQuery("reApplyInvoiceFlag", reqBO.getReApplyInvoiceFlag()));
			} else {
				// The exclusion uses the number 1 while the match branch passes the string "1".
				boolQueryBuilder.mustNot(QueryBuilders.termQuery("reApplyInvoiceFlag", 1));
			}
		}
		// The query and the sort list are passed on as they stand. getQueryString turns them into
		// text, so they are not changed after this point.
		fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);
		fscSearchEsSQLRspBO.setSortQuery(fieldSortBuilders);
		fscSearchEsSQLRspBO.setPageNo(reqBO.getPageNo());
		fscSearchEsSQLRspBO.setPageSize(reqBO.getPageSize());

		// The returned value is the finished JSON request body, not a query object.
		return getQueryString(fscSearchEsSQLRspBO);
	}


	/**
	 * 拼装查询发票sql语句
	 */
	public String buildComInvoiceEsSql(FscComInvoiceListPageQueryBusiReqBO reqBO) {
		// Builds the invoice list query. It has fewer filters than the statement builder, and its
		// time bounds come from objects whose getTime gives long values, with no getTime string
		// parsing.
		BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
		// makeType and receiveType are phrase matches skipped for null and 0, as in the statement
		// builder.
		if (reqBO.getMakeType() != null && reqBO.getMakeType() != 0L) {
			boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("makeType", reqBO.getMakeType()));
		}
		if (reqBO.getReceiveType() != null && reqBO.getReceiveType() != 0L) {
			boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("receiveType", reqBO.getReceiveType()));
		}
		if (reqBO.getInvoiceId() != null && reqBO.getInvoiceId() != 0L) {
			// The single id and the id list are both musts when given, so the id must be in the
			// list.
			boolQueryBuilder.must(QueryBuilders.termQuery("invoiceId", reqBO.getInvoiceId()));
		}
		if (!CollectionUtils.isEmpty(reqBO.getInvoiceIds())) {
			boolQueryBuilder.must(QueryBuilders.termsQuery("invoiceId", reqBO.getInvoiceIds()));
		}
		if (reqBO.getFscOrderId() != null && reqBO.getFscOrderId() != 0L) {
			// The same single-id and list pairing is used for the statement id.
			boolQueryBuilder.must(QueryBuilders.termQuery("fscOrderId", reqBO.getFscOrderId()));
		}
		if (!CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
			boolQueryBuilder.must(QueryBuilders.termsQuery("fscOrderId", reqBO.getFscOrderIds()));
		}
		if (StringUtils.isNotBlank(reqBO.getInvoiceCode())) {
			// The invoice code and number are substring matches on their keyword fields.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("invoiceCode.keyword", "*" + reqBO.getInvoiceCode() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getInvoiceNo())) {
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("invoiceNo.keyword", "*" + reqBO.getInvoiceNo() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getFscOrderNo())) {
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("fscOrderNo.keyword", "*" + reqBO.getFscOrderNo() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getOrderNo())) {
			// The order number is matched as a substring of orderNoList.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNoList.keyword", "*" + reqBO.getOrderNo() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getPurchaserId())) {
			// purchaserId is a string here and matched as a substring, unlike the exact Long match
			// in the statement builder.
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("purchaserId.keyword", "*" + reqBO.getPurchaserId() + "*"));
		}
		// The invoice type filter and the exclusion of red invoice status 4 apply only when
		// blueInv equals 0.
		if (!ObjectUtil.isEmpty(reqBO.getBlueInv()) && reqBO.getBlueInv().equals(0)) {
			// 按发票类型查询，并排除红冲状态为4的发票
			boolQueryBuilder.must(QueryBuilders.termQuery("invType", reqBO.getInvType()));
			boolQueryBuilder.mustNot(QueryBuilders.termQuery("redInvoiceStatus", 4));
		}
		// 开票日期
		if (reqBO.getBillDateStart() != null || reqBO.getBillDateEnd() != null) {
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDate");
			if (reqBO.getBillDateStart() != null) {
				// The start is turned into a long and used as an inclusive lower bound. The end
				// below is the inclusive upper bound.
				long billDateStart = reqBO.getBillDateStart().getTime();
				rangeQueryBuilder.gte(billDateStart);
			}
			if (reqBO.getBillDateEnd() != null) {
				Long billDateEnd = reqBO.getBillDateEnd().getTime();
				rangeQueryBuilder.lte(billDateEnd);
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}
		// 金额
		if (!ObjectUtil.isEmpty(reqBO.getInvoiceAmtStart()) || !ObjectUtil.isEmpty(reqBO.getInvoiceAmtEnd())) {
			// The amounts are passed to the range unchanged, with no conversion to double as
			// totalCharge gets in the statement builder.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("amt");
			if (!ObjectUtil.isEmpty(reqBO.getInvoiceAmtStart())) {
				rangeQueryBuilder.gte(reqBO.getInvoiceAmtStart());
			}
			if (!ObjectUtil.isEmpty(reqBO.getInvoiceAmtEnd())) {
				rangeQueryBuilder.lte(reqBO.getInvoiceAmtEnd());
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}
		// 创建日期
		if (reqBO.getCreateTimeStart() != null || reqBO.getCreateTimeEnd() != null) {
			// The create date bounds are the long values from getTime, inclusive at both ends.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("createTime");
			if (reqBO.getCreateTimeStart() != null) {
				long createTimeStart = reqBO.getCreateTimeStart().getTime();
				rangeQueryBuilder.gte(createTimeStart);
			}
			if (reqBO.getCreateTimeEnd() != null) {
				Long createTimeEnd = reqBO.getCreateTimeEnd().getTime();
				rangeQueryBuilder.lte(createTimeEnd);
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}
		// 发票日期
		if (reqBO.getBillTimeStart() != null || reqBO.getBillTimeEnd() != null) {
			// The invoice time range uses the same long bounds.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billTime");
			if (reqBO.getBillTimeStart() != null) {
				long billTimeStart = reqBO.getBillTimeStart().getTime();
				rangeQueryBuilder.gte(billTimeStart);
			}
			if (reqBO.getBillTimeEnd() != null) {
				Long billTimeEnd = reqBO.getBillTimeEnd().getTime();
				rangeQueryBuilder.lte(billTimeEnd);
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}
		// 勾选日期
		if (reqBO.getSignTimeStart() != null || reqBO.getSignTimeEnd() != null) {
			// The sign time range uses the same long bounds.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("signTime");
			if (reqBO.getSignTimeStart() != null) {
				long signTimeStart = reqBO.getSignTimeStart().getTime();
				rangeQueryBuilder.gte(signTimeStart);
			}
			if (reqBO.getSignTimeEnd() != null) {
				Long signTimeEnd = reqBO.getSignTimeEnd().getTime();
				rangeQueryBuilder.lte(signTimeEnd);
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}
		if (StringUtils.isNotBlank(reqBO.getInvoiceType())) {
			// The invoice type and category are phrase matches.
			boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceType", reqBO.getInvoiceType()));
		}
		if (null != reqBO.getInvoiceCategory()) {
			boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceCategory", reqBO.getInvoiceCategory()));
		}
		// Exactly one sort field is used: the given orderBy ascending, or createTime descending.
		SortOrder order = SortOrder.DESC;
		List<FieldSortBuilder> fieldSortBuilders = new ArrayList<FieldSortBuilder>();
		FieldSortBuilder sortQueryFirst;
		// A given orderBy field sorts ascending with no unmappedType, so an index without that
		// field can fail the sort.
		if (reqBO.getOrderBy() != null) {
			order = SortOrder.ASC;
			sortQueryFirst = SortBuilders.fieldSort(reqBO.getOrderBy()).order(order);
		} else {
			sortQueryFirst = SortBuilders.fieldSort("createTime").order(order).unmappedType("date");
		}

		FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();
		// The list always has one element here, so the sort is never empty for invoice queries.
		fieldSortBuilders.add(sortQueryFirst);
		fscSearchEsSQLRspBO.setSortQuery(fieldSortBuilders);
		fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);
		fscSearchEsSQLRspBO.setPageNo(reqBO.getPageNo());
		fscSearchEsSQLRspBO.setPageSize(reqBO.getPageSize());

		return getQueryString(fscSearchEsSQLRspBO);
	}


	//es语句拼装
	private String getQueryString(FscSearchEsSQLRspBO uocSearchEsSQLRspBO) {
		// A page number of zero or below is treated as page 1, so from never goes negative.
		if (uocSearchEsSQLRspBO.getPageNo() <= 0) {
			// The fix is written back into the passed object, which is also what from is computed
			// from below.
			uocSearchEsSQLRspBO.setPageNo(1);
		}
		JSONObject queryJson = new JSONObject();
		// The requested page size is capped at maxPageSize, which defaults to 10000 when
		// es.max.page.size is not set.
		if (maxPageSize < uocSearchEsSQLRspBO.getPageSize()) {
			// For example, a requested size of 20000 with the default cap gives size 10000.
			queryJson.put("size", maxPageSize);
		} else {
			queryJson.put("size", uocSearchEsSQLRspBO.getPageSize());
		}
		// from is computed from the requested page size, not the capped size, so a page size above
		// maxPageSize skips rows between pages; for example, page size 20000 with a cap of 10000
		// gives page 2 from 20000 but only 10000 rows per page.
		queryJson.put("from", uocSearchEsSQLRspBO.getPageSize() * (uocSearchEsSQLRspBO.getPageNo() - 1));
		// The bool query and the sort list are turned into JSON text by their toString output and
		// parsed back, so the result is one JSON body with size, from, query and sort.
		String queryString = (uocSearchEsSQLRspBO.getBoolQueryBuilder()).toString();
		// BoolQueryBuilder's string form is its JSON, so parsing it back gives the object put
		// under query.
		queryJson.put("query", JSON.parseObject(queryString));
		// List.toString joins each sort builder's JSON with commas inside brackets, which parses
		// as a JSON array. An empty list gives an empty sort array.
		String sortString = uocSearchEsSQLRspBO.getSortQuery().toString();
		queryJson.put("sort", JSON.parseArray(sortString));
		return queryJson.toJSONString();
	}

	//拼装查询对账邮件
	public String buildBillMailEsSql(FscBillMailListPageQueryBusiReqBO reqBO) {
		// Builds the bill mail list query. Each mail holds min and max values for invoice number,
		// bill date and send time, and the filters compare the requested bounds with those stored
		// spans.
		BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
		if (reqBO.getMakeId() != null && reqBO.getMakeId() != 0L) {
			boolQueryBuilder.must(QueryBuilders.termQuery("makeId", reqBO.getMakeId()));
		}
		if (StringUtils.isNotBlank(reqBO.getMakeName())) {
			// The make name is an exact term, while the receive name below is a substring match.
			boolQueryBuilder.must(QueryBuilders.termQuery("makeName", reqBO.getMakeName()));
		}
		if (reqBO.getReceiveId() != null && reqBO.getReceiveId() != 0L) {
			// The receive id and tenant are skipped for null and 0.
			boolQueryBuilder.must(QueryBuilders.termQuery("receiveId", reqBO.getReceiveId()));
		}
		if (reqBO.getSysTenantId() != null && reqBO.getSysTenantId() != 0L) {
			boolQueryBuilder.must(QueryBuilders.termQuery("sysTenantId", reqBO.getSysTenantId()));
		}
		if (StringUtils.isNotBlank(reqBO.getReceiveName())) {
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("receiveName.keyword", "*" + reqBO.getReceiveName() + "*"));
		}
		if (StringUtils.isNotBlank(reqBO.getBuyName())) {
			boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("buyName", reqBO.getBuyName()));
		}
		if (StringUtils.isNotBlank(reqBO.getMailStatus())) {
			// Exact match on the mail status.
			boolQueryBuilder.must(QueryBuilders.termQuery("mailStatus", reqBO.getMailStatus()));
		}
		if (StringUtils.isNotBlank(reqBO.getOrderNo())) {
			boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNo.keyword", "*" + reqBO.getOrderNo() + "*"));
		}
		// 发票号码
		if (!StringUtils.isEmpty(reqBO.getInvoiceNoEnd())) {
			// The stored maximum invoice number must be at most the requested end. With the start
			// filter below on the minimum, the mail's invoice span has to lie within the request.
			// The bounds are passed as strings.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("invoiceNoMax");
			if (reqBO.getInvoiceNoEnd() != null) {
				String invoiceNoEnd = reqBO.getInvoiceNoEnd();
				rangeQueryBuilder.lte(invoiceNoEnd);
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}
		// 发票号码
		if (!StringUtils.isEmpty(reqBO.getInvoiceNoStart())) {
			// The stored minimum invoice number must be at least the requested start.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("invoiceNoMin");
			if (reqBO.getInvoiceNoStart() != null) {
				String invoiceNoStart = reqBO.getInvoiceNoStart();
				rangeQueryBuilder.gte(invoiceNoStart);
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}
		// 开票日期
		if (!StringUtils.isEmpty(reqBO.getBillDateStart())) {
			// The bound is billDateMax below the start day, placed in mustNot, so mails ending
			// before the start are removed.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDateMax");
			if (reqBO.getBillDateStart() != null) {
				String billDateStart = reqBO.getBillDateStart();
				// The date is cut to its first 10 characters, so it must be at least 10 long, or
				// substring throws StringIndexOutOfBoundsException.
				billDateStart = billDateStart.substring(0, 10);
				rangeQueryBuilder.lt(billDateStart);
			}
			// Excluding billDateMax before the start keeps mails whose date span reaches the start
			// day or later; for example, a start of "2020-01-05 00:00" keeps a span that ends on
			// 2020-01-05.
			boolQueryBuilder.mustNot(rangeQueryBuilder);
		}

		if (!StringUtils.isEmpty(reqBO.getBillDateEnd())) {
			// The bound is billDateMin after the end day, placed in mustNot, so mails starting
			// after the end are removed.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDateMin");
			if (reqBO.getBillDateEnd() != null) {
				String billDateEnd = reqBO.getBillDateEnd();
				billDateEnd = billDateEnd.substring(0, 10);
				rangeQueryBuilder.gt(billDateEnd);
			}
			// Excluding billDateMin after the end keeps spans that begin on or before the end day,
			// so with the start clause this finds any span that overlaps the range.
			boolQueryBuilder.mustNot(rangeQueryBuilder);
		}

		// 发送时间
		if (!ObjectUtil.isNull(reqBO.getSendDateStart())) {
			// The earliest send time must be at or after the start, and the end filter below
			// bounds the latest send time. Together they keep mails whose send span lies within
			// the request.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("sendTimeMin");
			if (reqBO.getSendDateStart() != null) {
				Long sendDateStart = reqBO.getSendDateStart().getTime();
				rangeQueryBuilder.gte(sendDateStart);
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}

		// 发送时间
		if (!ObjectUtil.isNull(reqBO.getSendDateEnd())) {
			// The latest send time must be at or before the requested end.
			RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("sendTimeMax");
			if (reqBO.getSendDateEnd() != null) {
				Long sendDateEnd = reqBO.getSendDateEnd().getTime();
				rangeQueryBuilder.lte(sendDateEnd);
			}
			boolQueryBuilder.must(rangeQueryBuilder);
		}

		SortOrder order = SortOrder.DESC;
		List<FieldSortBuilder> fieldSortBuilders = new ArrayList<FieldSortBuilder>();
		FieldSortBuilder sortQueryFirst;
		// This works the same way as the invoice sort: a given field is ascending, and otherwise
		// createTime is descending.
		if (reqBO.getOrderBy() != null) {
			order = SortOrder.ASC;
			sortQueryFirst = SortBuilders.fieldSort(reqBO.getOrderBy()).order(order);
		} else {
			sortQueryFirst = SortBuilders.fieldSort("createTime").order(order).unmappedType("date");
		}
		FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();
		fieldSortBuilders.add(sortQueryFirst);
		fscSearchEsSQLRspBO.setSortQuery(fieldSortBuilders);
		fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);
		fscSearchEsSQLRspBO.setPageNo(reqBO.getPageNo());
		fscSearchEsSQLRspBO.setPageSize(reqBO.getPageSize());
		// Paging and the size cap are handled in getQueryString, as for the other builders.
		return getQueryString(fscSearchEsSQLRspBO);
	}


	// 解析时间字符串，解析失败时按毫秒时间戳处理
	private long getTime(String time) {
		// Every call site checks isNotBlank first, so time is never blank here.
		long timeStamp;
		try {
			// Text that hutool's DateUtil.parse recognises becomes epoch milliseconds.
			timeStamp = DateUtil.parse(time).getTime();
		} catch (Exception e) {
			// Any other text must be a plain long. If not, Long.parseLong throws
			// NumberFormatException from inside the catch block, and it reaches the caller.
			timeStamp = Long.parseLong(time);
		}
		return timeStamp;
	}
}
