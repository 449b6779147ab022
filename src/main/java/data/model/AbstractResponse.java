/*
 * Response base type that extends BaseResponse and adds nothing.
 */
package data.model;

import base.BaseResponse;

public abstract class AbstractResponse extends BaseResponse {


}
