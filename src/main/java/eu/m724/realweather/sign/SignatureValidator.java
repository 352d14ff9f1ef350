package eu.m724.realweather.sign;

import eu.m724.realweather.RealWeatherPlugin;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

public class SignatureValidator {

	public RealWeatherPlugin plugin;
	
	/**
	 * @param plugin the plugin whose JAR signature is checked
	 */

	public SignatureValidator(RealWeatherPlugin plugin){
		this.plugin = plugin;
	}
	
	/**
	 * Returns the first certificate the running JAR was signed with.
	 */

	public X509Certificate getCertificate(){
		// This assumes the JAR is signed. Only the first certificate of the code source is looked
		// at.
		return (X509Certificate)plugin.getClass().getProtectionDomain().getCodeSource().getCertificates()[0];
	}

	/**
	 * Gets the PublicKey of the currently running JAR and compares it to the one decoded from {@link #encodedPublicKey}.
	 * @return false if the {@link PublicKey} of the currently running JAR is not equal to our public key, true otherwise. 
	 */

	public boolean isValid(){
		// Only public keys are compared, so any certificate carrying the same key passes, whatever
		// its subject or validity dates.
		PublicKey currentJarPublicKey = getCertificate().getPublicKey();
		PublicKey ourPublicKey = null;
		try {
			// The embedded string must be Base64 of an X.509-encoded RSA public key. Editing it
			// changes which signer is accepted.
			X509EncodedKeySpec pubKeySpecification = new X509EncodedKeySpec(Base64.getDecoder().decode(encodedPublicKey));
			KeyFactory kf = KeyFactory.getInstance("RSA");
			ourPublicKey = kf.generatePublic(pubKeySpecification);
		} catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		boolean valid = ourPublicKey.equals(currentJarPublicKey);
		return valid;
		
	}
			
	/**
	 * Our public key, in Base64.
	 */

	public static final String encodedPublicKey =
			"MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEAptv/9qIJXrs/4T1MOkY1QPU/TuLsyCsJdoA2PIO1qdS3nRJBPgkRf2sK6nG1VhOaUHLXoj8lZtQQLcY76CNLqFGFmimo7RDnJ"
					+ "jHpxHUzI9pKZJOQ9sEVCDFtoLQiit23t6MAO7GBjJXMNFLonxyay6pTABJo3VYyjg2bE4kd1wjg73RPMQY+zykaRQBUE167PAVkmuYxJK680EYmZph9kQTS12autU2qGFTvsPbmmd"
					+ "htF7Xy8u84CtEucgRT9HSh0y8MuC0esMGhZtB9gsWcGET763DHtArEMekBnjByb3k+gGiG0Y1K9ygBn+nNVKP66KJGCWFuno8xy+LNiZKX4pUnrJcTyLvZg7PvjdZTye54PKkAAOA"
					+ "CAbcFBiat38Zes5ZOKZIBEjC2IXbhfySoOn5WAk+XPsm3gVlgO9d51iOVDDBx5MCqq802lOyIGog1BlbhnGZ2+cSvFo7ZWpF0f93uG5UKBqRF+Q9cPA36SMUAoQ2DWFEZOYXwFgCX"
					+ "xVvFAgMBAAE=";

}
