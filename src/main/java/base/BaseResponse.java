/*
 * Common base type of the response classes (data.model.AbstractResponse); it declares no members.
 */
package base;

public abstract class BaseResponse {
}
