package cloud;

public class CloudApi {
}
