// Compile-only stand-in for a Firebase Auth service exception (members as the code calls them).
package errors;

public class ServiceException extends Exception {
}
