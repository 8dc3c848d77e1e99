package unnamed;

import com.calverex.smart.android.network.Business;

/**
 * Cloud requests of a Bluetooth scan; destroyed with the scan.
 */
public class BlueScanBusiness extends Business {
}
