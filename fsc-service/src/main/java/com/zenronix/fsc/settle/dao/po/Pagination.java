/*
 * Holds paging state and a list of rows. The setters for page, totalCount, pageSize and pageCount
 * each call fresh, which derives pageCount and clamps page once both totalCount and pageSize are
 * set, and getRowIndex turns page and pageSize into a zero-based row offset.
 */
package com.zenronix.fsc.settle.dao.po;

import java.io.Serializable;
import java.util.List;

/**
 * 分页组件
 * 
 *
 * @param <T>
 */
public class Pagination<T> implements Serializable {

	private static final long serialVersionUID = 5415044301712969685L;
	private Integer page;// 当前页
	private Integer pageCount;// 页总数
	private Integer totalCount;
	private Integer pageSize;
	private String orderBy;

	private List<T> rows;

	// 根据总条数和每页条数重新计算页总数，并将当前页限制在页总数内
	private void fresh() {
		if ((this.getTotalCount() == null) || (this.getPageSize() == null)) {
			return;
		}

		int tot = this.getTotalCount();
		// Ceiling division: totalCount 25 with pageSize 10 gives 2 plus 1 for the remainder 5, so
		// pageCount is 3, and a page of 5 is lowered to 3.
		int pgCnt = tot / this.getPageSize();
		int mod = this.getTotalCount() % this.getPageSize();

		if (mod > 0) {
			pgCnt++;
		}

		this.pageCount = pgCnt;
		// With totalCount 0, pageCount becomes 0 and page drops to 0, which getPage then raises
		// back to 1.
		if ((this.page != null) && (this.getPage() > this.getPageCount())) {
			this.page = this.getPageCount();
		}
	}

	public Integer getPage() {
		if (this.page < 1) {
			this.page = 1;
		}
		return page;
	}

	public void setPage(Integer page) {
		if (page < 1) {
			page = 1;
		}

		this.page = page;
		this.fresh();
	}

	public Integer getPageCount() {
		return pageCount;
	}

	public void setPageCount(Integer pageCount) {
		// Any value set here is overwritten by fresh once totalCount and pageSize are both known.
		this.pageCount = pageCount;

		this.fresh();
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;

		this.fresh();
	}

	public Integer getPageSize() {
		if ((this.pageSize != null) && (this.pageSize <= 0)) {
			this.pageSize = 10;
		}
		return pageSize;
	}

	public void setPageSize(Integer countPerPage) {
		if (countPerPage <= 0) {
			countPerPage = 1;
		}

		this.pageSize = countPerPage;
		this.fresh();
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public List<T> getRows() {
		return rows;
	}

	public void setRows(List<T> rows) {
		this.rows = rows;
	}

	public int getRowIndex() {
		this.fresh();
		// Page 3 with pageSize 10 gives offset 20; fresh runs first, so the offset uses the
		// clamped page.
		int idx = (this.getPage() - 1) * this.getPageSize();

		if (idx < 0) {
			idx = 0;
		}

		return idx;
	}
	@Override
	public String toString() {
		return "Pagination [page=" + page + ", pageCount=" + pageCount
				+ ", totalCount=" + totalCount + ", pageSize=" + pageSize
				+ ", orderBy=" + orderBy + ", rows=" + rows + "]";
	}

	
}
