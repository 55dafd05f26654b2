package exception;

/** No route matches a postcard's path, or its provider could not be created. */
public class RouteNotFoundException extends RuntimeException {
    public RouteNotFoundException(String message) {
        super(message);
    }
}
