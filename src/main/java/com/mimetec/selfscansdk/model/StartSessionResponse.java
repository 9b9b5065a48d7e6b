/*
 * Holds the reply to starting a self scanning session: everything the parent response class
 * carries plus one flag, which Gson reads from the JSON key openTransactionFlag. equals, hashCode
 * and toString extend the parent's versions with that flag.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * StartSessionResponse
 * <p>Response object for the start self scanning operation.</p>
 */
@ApiModel(description = "<p>Response object for the start self scanning operation.</p>")
public class StartSessionResponse extends AbstractSSCResponse {
  /**
   * Stays null when never set, so callers must handle three states rather than two.
   */
  @SerializedName(value="openTransactionFlag")
  private Boolean openTransactionFlag = null;

  @ApiModelProperty("Getter for: <p>TODO</p>")
  public Boolean getOpenTransactionFlag() {
    return openTransactionFlag;
  }

  public void setOpenTransactionFlag(Boolean openTransactionFlag) {
    this.openTransactionFlag = openTransactionFlag;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so a subclass instance never compares equal.
    if (o == null || StartSessionResponse.class != o.getClass()) {
      return false;
    }
    StartSessionResponse startSessionResponse = (StartSessionResponse) o;
    return super.equals(startSessionResponse) &&
        Objects.equals(this.openTransactionFlag, startSessionResponse.openTransactionFlag);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With a parent hash of 2 and the flag true, this gives 31 * 2 + Boolean.TRUE.hashCode(), that
    // is 62 + 1231 = 1293.
    result = 31 * result + Objects.hashCode(openTransactionFlag);
    return result;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class StartSessionResponse {\n");
    sb.append("  ").append(super.toString()).append("\n");
    sb.append("  openTransactionFlag: ").append(openTransactionFlag).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
