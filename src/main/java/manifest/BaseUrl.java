/*
 * One base URL of a representation: the URL itself, the service location that groups it for
 * exclusion, its priority (a lower value is preferred) and its weight among URLs of equal priority.
 */
package manifest;

public final class BaseUrl {
    public final String url;
    public final String serviceLocation;
    public final int priority;
    public final int weight;

    public BaseUrl(String url, String serviceLocation, int priority, int weight) {
        this.url = url;
        this.serviceLocation = serviceLocation;
        this.priority = priority;
        this.weight = weight;
    }
}
