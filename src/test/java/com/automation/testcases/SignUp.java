/*
 * Runs one sign-up scenario through the inherited flow helper: it opens the local signup page,
 * fills the three fields by placeholder, checks the language list, ticks the box, submits and
 * expects the welcome text.
 */
package com.automation.testcases;

import com.automation.utility.Selenium;

import org.testng.annotations.Test;

// The Sample Co sign-up test case, run by testng.xml against the stand-in page stubs/signup.html
public class SignUp extends Selenium {

	@Test
	public void SignUpWithSampleCo()throws Exception
	{
		flow.OpenURL(new java.io.File(System.getProperty("user.dir")+"//stubs//signup.html").toURI().toString());
		flow.TypeTextBasedonPlaceholderName("Name", "Sample User");
		flow.TypeTextBasedonPlaceholderName("Email", "sample.user@example.com");
		flow.TypeTextBasedonPlaceholderName("Password", "Secret123");
		flow.ValidateDropDown("English,French,German");
		flow.ClickCheckBox();
		flow.ClickButton("Sign Up");
		flow.VerifyTextPresentinUI(" A welcome email has been sent. Please check your email. ");
	}
}
