/*
 * Response model holding a list of BarcodeProcessingAction entries parsed from the JSON key
 * actions, on top of the inherited status and custom fields. Equality, hashing and printing chain
 * through the parent classes.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "<p>TODO</p>")
public class AnalyzeBarcodeResponse extends AbstractSSCResponse {

  @SerializedName("actions")
  private List<BarcodeProcessingAction> actions = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (AnalyzeBarcodeResponse.class != o.getClass())) {
      return false;
    }
    if(super.equals(o)==false) {
      return false;
     }
    AnalyzeBarcodeResponse analyzeBarcodeResponse = (AnalyzeBarcodeResponse) o;
    // List equality compares elements in order using their own equals, and a null list never
    // equals an empty one.
    return (Objects.equals(this.actions, analyzeBarcodeResponse.actions));
  }

  @ApiModelProperty("Getter for: <p>TODO</p>")
  public List<BarcodeProcessingAction> getActions() {
    return actions;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A null list hashes to 0, while an empty list hashes to 1 under the List contract.
    result = 31 * result + ((actions==null) ? 0 : actions.hashCode());
    return result;
  }

  public void setActions(List<BarcodeProcessingAction> actions) {
    this.actions = actions;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AnalyzeBarcodeResponse {\n");
    sb.append("  ").append(super.toString()).append("\n");
    sb.append("  actions: ").append(this.actions).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
